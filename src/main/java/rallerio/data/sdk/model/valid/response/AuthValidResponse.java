package rallerio.data.sdk.model.valid.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

/**
 * Adds no fields; the outcome is the inherited resCode and resMsg.
 */
public class AuthValidResponse extends BaseResponse {
}
