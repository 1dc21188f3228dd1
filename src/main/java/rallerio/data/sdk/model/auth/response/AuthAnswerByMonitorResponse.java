/*
 * Empty subclass: the outcome arrives only through inherited resCode and resMsg.
 */
package rallerio.data.sdk.model.auth.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class AuthAnswerByMonitorResponse extends BaseResponse {
}
