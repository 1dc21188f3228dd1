/*
 * Adds a list of company names; being an object field it defaults to null rather than an empty
 * list.
 */
package rallerio.data.sdk.model.info.response;

import java.util.List;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class PersonalInvestResponse extends BaseResponse {

    //企业名称列表
    private List<String> entNames;

    public List<String> getEntNames() {
        return entNames;
    }

    public void setEntNames(List<String> entNames) {
        this.entNames = entNames;
    }
}
