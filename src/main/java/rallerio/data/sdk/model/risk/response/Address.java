/*
 * Plain data holder for one address in a risk response: the address text, a transaction count at
 * address level and a separate hotel transaction count, each read and written through its own
 * getter and setter.
 */
package rallerio.data.sdk.model.risk.response;

public class Address {

    //地址
    private String address;

    //sum transcount
    private int addressLevelTransCount;

    private int hotelTransCount;

    public int getHotelTransCount() {
        return hotelTransCount;
    }

    public void setHotelTransCount(int hotelTransCount) {
        this.hotelTransCount = hotelTransCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAddressLevelTransCount() {
        return addressLevelTransCount;
    }

    public void setAddressLevelTransCount(int addressLevelTransCount) {
        this.addressLevelTransCount = addressLevelTransCount;
    }
}
