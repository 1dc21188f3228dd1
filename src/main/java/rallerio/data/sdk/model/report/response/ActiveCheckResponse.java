/*
 * Adds one int activeLevel; as a primitive it reads 0 when never set, same as a real zero.
 */
package rallerio.data.sdk.model.report.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class ActiveCheckResponse extends BaseResponse {

    //活跃度
    private int activeLevel;

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }
}
