package co.cysavan.awair.api;

import co.cysavan.awair.api.model.device.ADevice;

/**
 * It's more convenient to wrap type/id into a key so it can be easy to compare
 * and used in collection
 */
public class DeviceKey {
    private DeviceModel type;
    private Integer id;
    private String key;

    /**
     * Delegates so both constructors build the key the same way.
     */
    public DeviceKey(ADevice aDevice) {
        this(aDevice.getType(), aDevice.getId());
    }

    public Integer getId() {
        return id;
    }

    public DeviceModel getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!obj.getClass().isInstance(this)) {
            return false;
        }

        // Equality uses only the composed key, so two keys with the same type value and id are
        // equal.
        return key.equals(((DeviceKey) obj).key);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the same key.
        return key != null ? key.hashCode() : super.hashCode();
    }

    /**
     * The key is "value/id": a model value v with id 12 gives "v/12", and a null id gives
     * "v/null". A null model throws here.
     */
    public DeviceKey(DeviceModel deviceModel, Integer id) {
        this.type = deviceModel;
        this.id = id;
        this.key = deviceModel.getValue() + "/" + id;
    }
}
