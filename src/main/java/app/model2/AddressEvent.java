package app.model2;

/**
 * Posted when an address was saved: the receiver, the full address text and its id, and with
 * the long form also the address line and the region names and ids.
 */
public class AddressEvent {
    public final String receiverName;
    public final String receiverPhone;
    /** Region names, a space and the address line. */
    public final String receiverAddress;
    public final String address;
    public final String receiverCity;
    public final int receiverCityId;
    public final String receiverCounty;
    public final int receiverCountyId;
    public final String receiverProvince;
    public final int receiverProvinceId;
    public final int userAddressId;

    public AddressEvent(String receiverName, String receiverPhone, String receiverAddress, int userAddressId) {
        this(receiverName, receiverPhone, receiverAddress, null, null, 0, null, 0, null, 0, userAddressId);
    }

    public AddressEvent(String receiverName, String receiverPhone, String receiverAddress, String address,
                        String receiverCity, int receiverCityId, String receiverCounty, int receiverCountyId,
                        String receiverProvince, int receiverProvinceId, int userAddressId) {
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.receiverAddress = receiverAddress;
        this.address = address;
        this.receiverCity = receiverCity;
        this.receiverCityId = receiverCityId;
        this.receiverCounty = receiverCounty;
        this.receiverCountyId = receiverCountyId;
        this.receiverProvince = receiverProvince;
        this.receiverProvinceId = receiverProvinceId;
        this.userAddressId = userAddressId;
    }
}
