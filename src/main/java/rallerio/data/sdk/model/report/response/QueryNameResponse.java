/*
 * Returns a list of mid strings, so one name may map to several; null until set.
 */
package rallerio.data.sdk.model.report.response;

import java.util.List;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class QueryNameResponse extends BaseResponse {

    //商户号列表
    private List<String> mids;

    public List<String> getMids() {
        return mids;
    }

    public void setMids(List<String> mids) {
        this.mids = mids;
    }
}
