/*
 * Checks the six repositories that each keep one kind of per-device info: connection, Wi-Fi,
 * extended status, P2P servers, secret key and TTS. Before each test both serials go to the server
 * with one entry of each kind, numbered so that device n gets values ending in n. Most tests read
 * remotely, then locally to show that the remote read filled the store, then save a changed entry
 * and read it back. Two more tests check that a device list fills parts the server leaves out
 * through these repositories, and that leaving out the product part fails the list and stores no
 * devices.
 */
package com.dorrelix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorrelix.common.exception.DorreLixException;

import com.dorrelix.device.data.ConnectionInfoRepository;
import com.dorrelix.device.data.DeviceSecretRepository;
import com.dorrelix.device.data.DeviceTtsRepository;
import com.dorrelix.device.data.DorreLixDeviceRepository;
import com.dorrelix.device.data.P2PInfoRepository;
import com.dorrelix.device.data.StatusExtInfoRepository;
import com.dorrelix.device.data.WifiInfoRepository;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.cloud.StandInCloud;

/** The six per-device info repositories against the stand-in cloud and the local store. */
public class PerDeviceInfoTest extends LibraryTestSupport {

    private String serialA;
    private String serialB;
    private List<String> serials;

    @Before
    public void twoDevicesWithEveryPart() {
        serialA = prefix + "A";
        serialB = prefix + "B";
        serials = Arrays.asList(serialA, serialB);
        // n is 1 for A and 2 for B, so each value ends in its device's number; B's local command
        // port is 9000 + 2 = 9002.
        int n = 0;
        for (String serial : serials) {
            n++;
            cloud.addDevice(1, deviceJson(serial, "Camera " + n, "CS-C6", "5.3.0"));
            // Entries are keyed by DorreLixDeviceFilter names, the same names the list test passes
            // to leaveOut.
            cloud.putInfo("CONNECTION", serial, "{\"localIp\":\"127.0.0." + n + "\",\"localCmdPort\":" + (9000 + n) + "}");
            cloud.putInfo("WIFI", serial, "{\"ssid\":\"home" + n + "\",\"signal\":" + (60 + n) + "}");
            cloud.putInfo("STATUS_EXT", serial, "{\"upgradeAvailable\":" + n + ",\"offlineNotify\":0}");
            // P2P info is a JSON array, here one server per device.
            cloud.putInfo("P2P_V2", serial, "[{\"ip\":\"127.0.1." + n + "\",\"port\":" + (6000 + n) + "}]");
            cloud.putInfo("SECRET_KEY", serial, "{\"secretKey\":\"key" + n + "\",\"version\":\"" + n + "\"}");
            cloud.putInfo("TTS", serial, "{\"domain\":\"127.0.2." + n + "\",\"port\":" + (7000 + n) + "}");
        }
    }

    @Test
    public void connectionInfo() throws Exception {
        // The remote read returns a map keyed by serial; B's port is 9000 + 2.
        assertEquals(9002, ConnectionInfoRepository.getConnectionInfo(familyId, serials).remote().get(serialB).getLocalCmdPort());
        // Read after the remote call, so the store now holds both devices' entries.
        Map<String, DorreLixDeviceConnectionInfo> cached = ConnectionInfoRepository.getConnectionInfo(familyId, serials).local();
        assertEquals("127.0.0.1", cached.get(serialA).getLocalIp());
        assertEquals(2, cached.size());

        DorreLixDeviceConnectionInfo saved = new DorreLixDeviceConnectionInfo(serialA);
        saved.setLocalIp("127.0.0.9");
        // Overwrites A's entry in the store, and the single-serial overload returns the new value.
        ConnectionInfoRepository.saveConnectionInfo(familyId, saved).local();
        assertEquals("127.0.0.9", ConnectionInfoRepository.getConnectionInfo(familyId, serialA).local().getLocalIp());
    }

    @Test
    public void wifiInfo() throws Exception {
        // The Wi-Fi repository takes no family id, unlike the connection repository.
        assertEquals("home2", WifiInfoRepository.getWifiInfo(serials).remote().get(serialB).getSsid());
        Map<String, DorreLixDeviceWifiInfo> cached = WifiInfoRepository.getWifiInfo(serials).local();
        // A's signal is 60 + 1.
        assertEquals(61, cached.get(serialA).getSignal());
        // Each cached entry carries its own serial as well as being keyed by it.
        assertEquals(serialB, cached.get(serialB).getDeviceSerial());

        DorreLixDeviceWifiInfo saved = new DorreLixDeviceWifiInfo(serialA);
        saved.setSsid("office");
        WifiInfoRepository.saveWifiInfo(saved).local();
        assertEquals("office", WifiInfoRepository.getWifiInfo(serialA).local().getSsid());
    }

    @Test
    public void statusExtInfo() throws Exception {
        // B's upgradeAvailable is n = 2, and A's cached value is 1.
        assertEquals(2, StatusExtInfoRepository.getStatusExtInfo(familyId, serials).remote().get(serialB).getUpgradeAvailable());
        assertEquals(1, StatusExtInfoRepository.getStatusExtInfo(familyId, serials).local().get(serialA).getUpgradeAvailable());

        DorreLixDeviceStatusExtInfo saved = new DorreLixDeviceStatusExtInfo(serialA);
        // The saved entry sets only unnormalStatus, and the read checks that field alone.
        saved.setUnnormalStatus(3);
        StatusExtInfoRepository.saveStatusExtInfo(familyId, saved).local();
        assertEquals(3, StatusExtInfoRepository.getStatusExtInfo(familyId, serialA).local().getUnnormalStatus());
    }

    @Test
    public void switchOfflineNotifyReachesTheCloudAndTheStore() throws Exception {
        // get blocks until the switch is done, so the server and the store can be checked right
        // after it.
        StatusExtInfoRepository.switchOfflineNotify(familyId, serialA, 1).get();

        // Read from the server's own STATUS_EXT record for A.
        assertEquals(1, cloud.info("STATUS_EXT", serialA).getAsJsonObject().get("offlineNotify").getAsInt());
        assertEquals(1, StatusExtInfoRepository.getStatusExtInfo(familyId, serialA).local().getOfflineNotify());
        try {
            // The server rejects an unknown serial with NOT_FOUND, and get raises it as a
            // DorreLixException.
            StatusExtInfoRepository.switchOfflineNotify(familyId, prefix + "X", 1).get();
            fail("the cloud accepted an unknown device");
        } catch (DorreLixException e) {
            assertEquals(StandInCloud.NOT_FOUND, e.getErrorCode());
        }
        // Nothing was stored for the rejected serial.
        assertNull(StatusExtInfoRepository.getStatusExtInfo(familyId, prefix + "X").local());
    }

    @Test
    public void p2pInfo() throws Exception {
        // B's only server has port 6000 + 2.
        assertEquals(6002, P2PInfoRepository.getP2PInfo(familyId, serials).remote().get(serialB).get(0).getPort());
        List<EZIoTP2PServerInfo> cached = P2PInfoRepository.getP2PInfo(familyId, serials).local().get(serialA);
        assertEquals("127.0.1.1", cached.get(0).getIp());

        DorreLixDeviceP2PInfo saved = new DorreLixDeviceP2PInfo();
        saved.setDeviceSerial(serialA);
        // An empty server list replaces A's stored one and reads back empty, not null.
        saved.setServerInfos(Collections.emptyList());
        P2PInfoRepository.saveP2PInfo(familyId, saved).local();
        assertTrue(P2PInfoRepository.getP2PInfo(familyId, serialA).local().isEmpty());
    }

    @Test
    public void secretKeyInfo() throws Exception {
        // B's key comes from the server, then A's from the store that this read filled.
        assertEquals("key2", DeviceSecretRepository.getSecretKeyInfo(serials).remote().get(serialB).getSecretKey());
        assertEquals("key1", DeviceSecretRepository.getSecretKeyInfo(serials).local().get(serialA).getSecretKey());

        DorreLixDeviceSecretKeyInfo saved = new DorreLixDeviceSecretKeyInfo();
        saved.setDeviceSerial(serialA);
        saved.setSecretKey("rotated");
        // Saved without a family id, and read back through the serial list.
        DeviceSecretRepository.saveSecretKeyInfo(saved).local();
        assertEquals("rotated", DeviceSecretRepository.getSecretKeyInfo(serials).local().get(serialA).getSecretKey());
    }

    @Test
    public void ttsInfo() throws Exception {
        assertEquals(7002, DeviceTtsRepository.getTtsInfo(serials).remote().get(serialB).getPort());
        Map<String, DorreLixDeviceTtsInfo> cached = DeviceTtsRepository.getTtsInfo(serials).local();
        assertEquals("127.0.2.1", cached.get(serialA).getDomain());

        DorreLixDeviceTtsInfo saved = new DorreLixDeviceTtsInfo();
        saved.setDeviceSerial(serialA);
        saved.setDomain("127.0.2.9");
        // Takes a list, here of one entry, and overwrites A's domain.
        DeviceTtsRepository.saveTtsInfo(Collections.singletonList(saved)).local();
        assertEquals("127.0.2.9", DeviceTtsRepository.getTtsInfo(serials).local().get(serialA).getDomain());
    }

    @Test
    public void aDeviceListFillsLeftOutPartsThroughTheirRepositories() throws Exception {
        // All six parts are requested and then dropped from the server's list answer by leaveOut;
        // the test expects the list call to fill them through the per-part repositories.
        List<DorreLixDeviceFilter> parts = Arrays.asList(DorreLixDeviceFilter.CONNECTION, DorreLixDeviceFilter.WIFI,
                DorreLixDeviceFilter.STATUS_EXT, DorreLixDeviceFilter.P2P_V2, DorreLixDeviceFilter.SECRET_KEY, DorreLixDeviceFilter.TTS);
        for (DorreLixDeviceFilter part : parts) {
            cloud.leaveOut(part.name());
        }

        // Only the effect on the store is checked; the returned page is not used.
        DorreLixDeviceRepository.getDeviceList(familyId, 1, 10, 0, new ArrayList<>(parts)).remote();

        // Read from the store; B's values end in 2 in every part.
        DorreLixDeviceInfo device = DorreLixDeviceRepository.getDevice(familyId, serialB, parts).local();
        assertEquals(9002, device.getConnectionInfo().getLocalCmdPort());
        assertEquals("home2", device.getWifiInfo().getSsid());
        assertEquals(2, device.getStatusExtInfo().getUpgradeAvailable());
        assertEquals(6002, device.getP2PServerInfo().get(0).getPort());
        assertEquals("key2", device.getDeviceSecretKeyInfo().getSecretKey());
        assertEquals(7002, device.getDorreLixDeviceTtsInfo().getPort());
    }

    @Test
    public void aDeviceListFailsWhenAPartTimesOut() throws Exception {
        // Only the product part is left out here.
        cloud.leaveOut("PRODUCTS_INFO");
        try {
            DorreLixDeviceRepository.getDeviceList(familyId, 1, 10, 0, new ArrayList<>(Arrays.asList(DorreLixDeviceFilter.PRODUCTS_INFO))).remote();
            fail("no exception");
        } catch (DorreLixException e) {
            // The list call is expected to fail with 99991 instead of returning devices without
            // products.
            assertEquals(99991, e.getErrorCode());
        }
        // Group 1 stays empty, with null filters, so no device from the failed call was stored.
        assertTrue(DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, null).local().isEmpty());
    }
}
