package rallerio.data.sdk.model.monitor.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

/**
 * Adds nothing; the outcome lives in inherited resCode and resMsg.
 */
public class MonitorCardResponse extends BaseResponse {
}
