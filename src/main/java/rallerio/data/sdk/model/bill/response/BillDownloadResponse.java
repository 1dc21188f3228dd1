/*
 * Returns the downloaded content as one String in data, so the whole file is held in memory at
 * once.
 */
package rallerio.data.sdk.model.bill.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class BillDownloadResponse extends BaseResponse {

    //下载的文件内容
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
