/*
 * Plain data holder for the last transaction in a risk response: when it happened, whether it was
 * at a hotel, a location string and a location type code. Each value is read and written through
 * its own getter and setter.
 */
package rallerio.data.sdk.model.risk.response;

/**
 * @Description: 最后一次交易信息
 */
public class LastTransaction {

    //是否是酒店
    private int isHotel;

    //交易时间
    private String transDate;

    private int locationType;

    //地址
    private String location;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The flag is an int rather than a boolean, so the accessor pair is getIsHotel and setIsHotel,
     * not isHotel.
     */
    public int getIsHotel() {
        return isHotel;
    }

    public void setIsHotel(int isHotel) {
        this.isHotel = isHotel;
    }
}
