/*
 * Carries one search keyword marked @NotBlank; partial or short text passes, since no length or
 * pattern rule is set.
 */
package rallerio.data.sdk.model.info.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class FuzzyQueryEntRequest extends BaseRequest {

    //关键字
    @NotBlank
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
