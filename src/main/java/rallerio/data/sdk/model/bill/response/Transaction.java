package rallerio.data.sdk.model.bill.response;

import rallerio.data.sdk.model.verify.response.MerchantVerifyTransaction;

/**
 * @Description: 交易流水：交易时间、交易金额、银行卡号，与企业信息核查的交易相同
 */
public class Transaction extends MerchantVerifyTransaction {
}
