/*
 * Builds the feature model of one device from a product profile and stored feature values, then
 * sets and reads properties and runs an action through DorreLixDeviceControlImpl. Before each test
 * the server is seeded with the device, a product whose profile declares resource Video at local
 * index 0 with domain light, props power and brightness and action reboot, and a stored value for
 * power alone. The device is then fetched remotely with the product and feature filters.
 * Asynchronous results land in a Result and are awaited with runMainLooperUntil.
 */
package com.dorrelix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrelix.device.data.DorreLixDeviceRepository;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.FeatureModel;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import standin.cloud.StandInCloud;

/** The feature model from the product profile and values, and the feature requests. */
public class FeatureTest extends LibraryTestSupport {

    /**
     * One resource, one domain, two props and one action; the model test expects two feature items
     * for local index 0 from this profile.
     */
    private static final String PROFILE = "{\"capacities\":{\"support_ptz\":1},\"resources\":[{\"identifier\":\"Video\","
            + "\"resourceCategory\":\"camera\",\"global\":true,\"localIndex\":[\"0\"],\"domains\":[{\"identifier\":\"light\","
            + "\"props\":[{\"identifier\":\"power\",\"schema\":{\"type\":\"boolean\"}},{\"identifier\":\"brightness\",\"schema\":{\"type\":\"integer\"}}],"
            + "\"actions\":[{\"identifier\":\"reboot\"}]}]}]}";

    private String serial;
    private DorreLixDeviceInfo device;

    @Before
    public void deviceWithProfileAndValues() throws Exception {
        // prefix keeps this serial apart from other tests' serials in the store that outlives each
        // test.
        serial = prefix + "A";
        cloud.addDevice(1, deviceJson(serial, "Door", "CS-C6", "5.3.0"));
        cloud.addProduct("CS-C6", "5.3.0", "{\"productId\":\"CS-C6\",\"productName\":\"Camera\",\"profile\":" + PROFILE + "}");
        // Values nest by local index, category camera, domain and prop; brightness gets no value,
        // which missingPropertiesReportErrors relies on.
        cloud.putFeatureValues(serial, "{\"0\":{\"camera\":{\"light\":{\"power\":true}}}}");
        // Fetched remotely with both filters before each test, so device already holds the model
        // that the tests read.
        device = DorreLixDeviceRepository.getDevice(familyId, serial,
                new ArrayList<>(Arrays.asList(DorreLixDeviceFilter.PRODUCTS_INFO, DorreLixDeviceFilter.FEATURE_INFO))).remote();
    }

    @Test
    public void featureModelComesFromTheProfileAndTheValues() {
        assertEquals(Boolean.TRUE, device.getPropFeature("Video", "0", "light", "power").getDataValue());
        assertEquals(2, device.getFeatureModel().getAllFeatureItems("0").size());
        assertEquals("reboot", device.getActionFeature("Video", "0", "light", "reboot").getActionIdentifier());
        // Capacities come back as the JSON text of the profile's capacities object.
        assertEquals("{\"support_ptz\":1}", device.getFeatureModel().getCapacities());

        // The key joins resource identifier, domain and prop with '#'; the two checks after it
        // show both the item and the serialized values now hold false.
        device.setFeature("Video#light#power", "0", false);

        assertEquals(Boolean.FALSE, device.getPropFeature("Video", "0", "light", "power").getDataValue());
        assertTrue(device.getFeatureValues().contains("\"power\":false"));
    }

    @Test
    public void propertiesAreSetAndReadInTheCloud() throws Exception {
        DorreLixDeviceControlImpl control = new DorreLixDeviceControlImpl(familyId, serial);
        FeatureModel.FeatureItem power = device.getPropFeature("Video", "0", "light", "power");

        Result<Object> set = new Result<>();
        // The set is awaited before the read starts, so the read sees the new value.
        control.setPropFeature(power, false, set);
        runMainLooperUntil(() -> set.done);
        Result<Object> read = new Result<>();
        control.getPropsFeatureFromServer(power, read);
        runMainLooperUntil(() -> read.done);

        assertEquals(0, set.errorCode);
        // Read from the server's stored values directly, not through the library.
        assertEquals(false, cloud.featureValues(serial).getAsJsonObject("0").getAsJsonObject("camera").getAsJsonObject("light").get("power").getAsBoolean());
        assertEquals(Boolean.FALSE, read.value);
    }

    @Test
    public void missingPropertiesReportErrors() throws Exception {
        DorreLixDeviceControlImpl control = new DorreLixDeviceControlImpl(familyId, serial);

        Result<Object> unset = new Result<>();
        control.getPropsFeatureFromServer(device.getPropFeature("Video", "0", "light", "brightness"), unset);
        runMainLooperUntil(() -> unset.done);
        Result<Object> unknown = new Result<>();
        // colour is not declared in the profile; the test expects the server's NOT_FOUND for it.
        control.setPropFeature(device.getPropFeature("Video", "0", "light", "colour"), 3, unknown);
        runMainLooperUntil(() -> unknown.done);

        // brightness is in the profile but has no stored value, and reading it is expected to fail
        // with code 100013.
        assertEquals(100013, unset.errorCode);
        assertEquals(StandInCloud.NOT_FOUND, unknown.errorCode);
    }

    @Test
    public void actionsAnswerWithTheCloudsString() throws Exception {
        Result<String> action = new Result<>();
        // The server answers an action with its identifier and parameter joined by '=', so reboot
        // with 5 gives reboot=5.
        new DorreLixDeviceControlImpl(familyId, serial).setActionFeature(device.getActionFeature("Video", "0", "light", "reboot"), 5, action);
        runMainLooperUntil(() -> action.done);

        assertEquals("reboot=5", action.value);
    }
}
