/*
 * Checks the device repository and DorreLixDeviceControlImpl against a test cloud that is seeded
 * before each test. The tests cover paged lists, single-device reads, device info, renames and
 * deletes. Each test makes a cloud call in one of two ways: it blocks on a request's remote, get
 * or remoteLocal, or it passes a callback and then turns the main looper with runMainLooperUntil
 * until the Result is done. It then compares the cloud's records with what the local store
 * returns. Only serialA gets connection and extended-status info, and only its model and version
 * get a product entry.
 */
package com.dorrelix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrelix.device.data.DorreLixDeviceRepository;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.GetDeviceListResp;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.cloud.StandInCloud;

/** The device jobs against the stand-in cloud. */
public class RemoteDeviceTest extends LibraryTestSupport {

    /**
     * Serials of the two seeded devices, set in twoDevicesInTheCloud; both are added to group 1
     * and built from the per-test prefix.
     */
    private String serialA;
    private String serialB;

    @Before
    public void twoDevicesInTheCloud() {
        serialA = prefix + "A";
        serialB = prefix + "B";
        // The tests expect serialA on the first page and serialB on the second, matching the order
        // in which they are added here.
        cloud.addDevice(1, deviceJson(serialA, "Door", "CS-C6", "5.3.0"));
        cloud.addDevice(1, deviceJson(serialB, "Garden", "CS-C3", "5.1.0"));
        // Each device gets one resource with local index "0", which the rename tests look up
        // through getLocalResource("0").
        cloud.addResource(resourceJson(serialA + "-0", serialA, "0", 1));
        cloud.addResource(resourceJson(serialB + "-0", serialB, "0", 1));
        cloud.putInfo("CONNECTION", serialA, "{\"localIp\":\"127.0.0.1\",\"natIp\":\"127.0.0.2\",\"localCmdPort\":9010,\"natType\":3,\"isUpnp\":false}");
        cloud.putInfo("STATUS_EXT", serialA, "{\"upgradeAvailable\":1,\"offlineNotify\":0}");
        // Product data exists only for serialA's model and version; its profile object comes back
        // from the store as the JSON string checked in the list test.
        cloud.addProduct("CS-C6", "5.3.0", "{\"productId\":\"CS-C6\",\"productName\":\"Camera\",\"rnPackage\":\"isMiniProgram\",\"profile\":{\"capacities\":{}}}");
    }

    /**
     * Copies into an ArrayList so the request gets a list that can grow or shrink, unlike the
     * fixed-size view Arrays.asList returns; calling it with no arguments gives an empty list.
     */
    private static List<DorreLixDeviceFilter> filters(DorreLixDeviceFilter... filters) {
        return new ArrayList<>(Arrays.asList(filters));
    }

    @Test
    public void deviceListPagesFromTheCloudAndStoresThem() throws Exception {
        // Asks for page 0 of group 1 at one device per page; with two devices this yields serialA
        // and reports that another page follows.
        GetDeviceListResp page = DorreLixDeviceRepository.getDeviceList(familyId, 1, 1, 0,
                filters(DorreLixDeviceFilter.CONNECTION, DorreLixDeviceFilter.PRODUCTS_INFO)).remote();

        assertTrue(page.isHasNext());
        assertEquals(serialA, page.getDeviceInfos().get(0).getDeviceSerial());
        // local() reads only the store, so these checks prove the remote page was written there
        // with the requested parts: connection, product info and resources.
        DorreLixDeviceInfo stored = DorreLixDeviceRepository.getDevice(familyId, serialA,
                filters(DorreLixDeviceFilter.CONNECTION, DorreLixDeviceFilter.PRODUCTS_INFO)).local();
        assertEquals("127.0.0.1", stored.getConnectionInfo().getLocalIp());
        assertEquals("Camera", stored.getProductInfo().getProductName());
        assertEquals("{\"capacities\":{}}", stored.getProductInfo().getProfile());
        assertEquals(familyId, stored.getFamilyId());
        assertTrue(stored.isMP());
        assertEquals(1, stored.getResourceInfos().size());
        assertEquals("{\"ptz\":true}", stored.getResourceInfos().get(0).getExtInfo());

        // Page 1 with no parts holds serialB and is the last page of the two.
        GetDeviceListResp last = DorreLixDeviceRepository.getDeviceList(familyId, 1, 1, 1, filters()).remote();
        assertFalse(last.isHasNext());
        assertEquals(serialB, last.getDeviceInfos().get(0).getDeviceSerial());
        // A later page adds to the group; a first page replaces it.
        assertEquals(2, DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, filters()).local().size());
        DorreLixDeviceRepository.getDeviceList(familyId, 1, 1, 0, filters()).remote();
        assertEquals(1, DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, filters()).local().size());
    }

    @Test
    public void deviceInfoComesFromTheCloudWithItsPartsAndIsCached() throws Exception {
        // With these two parts left out of the cloud's answers, the info call must still complete
        // with the parts that remain.
        cloud.leaveOut("VTM_INFO");
        cloud.leaveOut("CLOUD_INFO");
        DorreLixDeviceControlImpl control = new DorreLixDeviceControlImpl(familyId, serialA);
        Result<DorreLixDeviceInfo> result = new Result<>();
        control.getDeviceInfo(result);
        // getDeviceInfo answers through the callback on the main looper, so the test turns the
        // looper until the Result is marked done.
        runMainLooperUntil(() -> result.done);

        assertEquals("Door", result.value.getName());
        assertEquals(1, result.value.getStatusExtInfo().getUpgradeAvailable());
        assertEquals("Camera", result.value.getProductInfo().getProductName());
        // The connection info is found on the stored device, showing that the fetch also saved its
        // parts locally.
        assertEquals(9010, control.getLocalDevice().getConnectionInfo().getLocalCmdPort());

        // getDeviceInfoAsyn returns its value directly, and the renamed value shows it asked the
        // cloud again; the store receives the new name as well.
        cloud.device(serialA).addProperty("name", "Front door");
        assertEquals("Front door", control.getDeviceInfoAsyn().getName());
        assertEquals("Front door", control.getLocalDevice().getName());
    }

    @Test
    public void deviceInfoFailuresReachTheCallback() throws Exception {
        Result<DorreLixDeviceInfo> result = new Result<>();
        // An unknown serial gets the cloud's error code delivered through the callback.
        new DorreLixDeviceControlImpl(familyId, prefix + "X").getDeviceInfo(result);
        runMainLooperUntil(() -> result.done);

        assertEquals(100013, result.errorCode);

        // Once the cloud stops answering, the failure still reaches the callback, with -1 as its
        // code.
        cloud.stop();
        Result<DorreLixDeviceInfo> unreachable = new Result<>();
        new DorreLixDeviceControlImpl(familyId, serialA).getDeviceInfo(unreachable);
        runMainLooperUntil(() -> unreachable.done);
        assertEquals(-1, unreachable.errorCode);
    }

    @Test
    public void renamesReachTheCloudAndTheStore() throws Exception {
        // Fills the store first, so the local device and resource exist for the new names to be
        // written to.
        DorreLixDeviceRepository.getDeviceList(familyId, 1, 10, 0, filters()).remote();
        DorreLixDeviceControlImpl control = new DorreLixDeviceControlImpl(familyId, serialA);

        Result<Object> device = new Result<>();
        control.modifyDeviceName("Front door", device);
        runMainLooperUntil(() -> device.done);
        Result<Object> resource = new Result<>();
        control.modifyResourceName(serialA + "-0", "Porch", resource);
        runMainLooperUntil(() -> resource.done);

        // Both calls must succeed, and each new name must show both in the cloud and in the store.
        assertTrue(device.success && resource.success);
        assertEquals("Front door", cloud.device(serialA).get("name").getAsString());
        assertEquals("Porch", cloud.resource(serialA + "-0").get("name").getAsString());
        assertEquals("Front door", control.getLocalDevice().getName());
        assertEquals("Porch", control.getLocalResource("0").getName());
    }

    @Test
    public void aRenameTheCloudRejectsLeavesTheLocalName() throws Exception {
        DorreLixDeviceRepository.getDeviceList(familyId, 1, 10, 0, filters()).remote();
        DorreLixDeviceControlImpl control = new DorreLixDeviceControlImpl(familyId, serialA);

        Result<Object> resource = new Result<>();
        // Resource index 9 does not exist and serial X was never added, so the cloud answers
        // NOT_FOUND to each rename.
        control.modifyResourceName(serialA + "-9", "Porch", resource);
        runMainLooperUntil(() -> resource.done);
        Result<Object> device = new Result<>();
        new DorreLixDeviceControlImpl(familyId, prefix + "X").modifyDeviceName("Ghost", device);
        runMainLooperUntil(() -> device.done);

        assertEquals(StandInCloud.NOT_FOUND, resource.errorCode);
        assertEquals(StandInCloud.NOT_FOUND, device.errorCode);
        // The rejected resource rename leaves the stored resource with the name it was listed
        // with.
        assertEquals(serialA + "-0", control.getLocalResource("0").getName());
    }

    @Test
    public void deletedDevicesLeaveTheCloudAndTheStore() throws Exception {
        // Lists the group with connection info, so both devices and that part are stored before
        // they are deleted.
        DorreLixDeviceRepository.getDeviceList(familyId, 1, 10, 0, filters(DorreLixDeviceFilter.CONNECTION)).remote();

        Result<Object> result = new Result<>();
        new DorreLixDeviceControlImpl(familyId, serialA).deleteDevice(result);
        runMainLooperUntil(() -> result.done);
        // serialB is checked right after this call without turning the looper, so this variant
        // must finish its work before it returns.
        new DorreLixDeviceControlImpl(familyId, serialB).deleteDeviceAsyn();

        assertTrue(result.success);
        assertNull(cloud.device(serialA));
        assertNull(cloud.device(serialB));
        assertNull(new DorreLixDeviceControlImpl(familyId, serialA).getLocalDevice());
        assertNull(new DorreLixDeviceControlImpl(familyId, serialB).getLocalDevice());
        // A repository read from the store also finds nothing, not only the control's own lookup.
        assertNull(DorreLixDeviceRepository.getDevice(familyId, serialA, filters(DorreLixDeviceFilter.CONNECTION)).local());

        Result<Object> unknown = new Result<>();
        // Deleting again still asks the cloud, which answers NOT_FOUND for the device it already
        // removed.
        new DorreLixDeviceControlImpl(familyId, serialA).deleteDevice(unknown);
        runMainLooperUntil(() -> unknown.done);
        assertEquals(StandInCloud.NOT_FOUND, unknown.errorCode);
    }

    @Test
    public void getGoesToTheCloudOnlyWhenTheStoreLacksTheDevice() throws Exception {
        List<DorreLixDeviceFilter> parts = filters(DorreLixDeviceFilter.CONNECTION);
        // Nothing in this test has stored serialA yet, so get fetches it from the cloud.
        assertEquals("Door", DorreLixDeviceRepository.getDevice(familyId, serialA, parts).get().getName());

        cloud.device(serialA).addProperty("name", "Front door");
        // The stored copy now answers get, so the cloud's new name is seen only when remoteLocal
        // asks the cloud first.
        assertEquals("Door", DorreLixDeviceRepository.getDevice(familyId, serialA, parts).get().getName());
        assertEquals("Front door", DorreLixDeviceRepository.getDevice(familyId, serialA, parts).remoteLocal().getName());
        // A page from the store ends the lookup, even an empty one.
        assertNull(DorreLixDeviceRepository.getDeviceList(familyId, 2, 10, 0, parts).get().getDeviceInfos());
    }
}
