/*
 * Checks that a DorreLixDeviceInfo survives Parceler's Parcels.wrap and unwrap by way of a real
 * android.os.Parcel under Robolectric. The first test fills every part, nested lists included, and
 * compares one field of each on the copy. The second checks that lists never set come back null,
 * not empty. throughParcel writes, rewinds and reads back, so every copy is rebuilt from the
 * parcel's bytes.
 */
package com.dorrelix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.DorreLixProductInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.DorreLixVideoQualityInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;
import com.dorrelix.device.model.FailFilter;
import com.dorrelix.device.model.MiniProgramConfigDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import io.realm.RealmList;

/** A device with all its parts through Parcels and an android.os.Parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /**
     * Writes the wrapped device, rewinds, reads it back and recycles the parcel once the copy has
     * been unwrapped.
     */
    private static DorreLixDeviceInfo throughParcel(DorreLixDeviceInfo device) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(device), 0);
        // Without the rewind, the read would start at the end of the written data.
        parcel.setDataPosition(0);
        // The class loader is what readParcelable uses to find the Parcelable class that wrapped
        // the device.
        DorreLixDeviceInfo copy = Parcels.unwrap(parcel.readParcelable(ParcelTest.class.getClassLoader()));
        parcel.recycle();
        return copy;
    }

    @Test
    public void aDeviceComesBackWithEveryPart() {
        DorreLixDeviceInfo device = new DorreLixDeviceInfo();
        device.setDeviceSerial("C61234567");
        device.setName("Door");
        device.setFamilyId(7);
        DorreLixProductInfo product = new DorreLixProductInfo();
        product.setProductName("Camera");
        MiniProgramConfigDto config = new MiniProgramConfigDto();
        // MiniProgramConfigDto is filled through its realmSet$ accessors and read back on the copy
        // through realmGet$.
        config.realmSet$type("panel");
        config.realmSet$md5("abc");
        // A RealmList made with the constructor is unmanaged, an in-memory list of the given
        // elements.
        product.setConfigVersions(new RealmList<>(config));
        device.setProductInfo(product);
        DorreLixResourceInfo resource = new DorreLixResourceInfo();
        resource.setResourceId("r1");
        DorreLixVideoQualityInfo quality = new DorreLixVideoQualityInfo();
        quality.setVideoQualityName("HD");
        quality.setVideoLevel(2);
        resource.setVideoQualityInfos(new RealmList<>(quality));
        // FailFilter has no fields, so only the count of two can be checked on the copy.
        resource.setFailFilters(Arrays.asList(new FailFilter(), new FailFilter()));
        device.setResourceInfos(Collections.singletonList(resource));
        EZIoTP2PServerInfo server = new EZIoTP2PServerInfo();
        server.setIp("127.0.1.1");
        server.setPort(6000);
        device.setP2PServerInfo(Collections.singletonList(server));
        DorreLixDeviceConnectionInfo connection = new DorreLixDeviceConnectionInfo("C61234567");
        connection.setLocalIp("127.0.0.1");
        device.setConnectionInfo(connection);
        DorreLixDeviceWifiInfo wifi = new DorreLixDeviceWifiInfo("C61234567");
        wifi.setSsid("home");
        device.setWifiInfo(wifi);
        DorreLixDeviceStatusExtInfo statusExt = new DorreLixDeviceStatusExtInfo("C61234567");
        statusExt.setOfflineNotify(1);
        device.setStatusExtInfo(statusExt);
        DorreLixDeviceSecretKeyInfo secret = new DorreLixDeviceSecretKeyInfo();
        secret.setSecretKey("key");
        device.setDeviceSecretKeyInfo(secret);
        DorreLixDeviceTtsInfo tts = new DorreLixDeviceTtsInfo();
        tts.setDomain("127.0.2.1");
        device.setDorreLixDeviceTtsInfo(tts);

        // Only the copy is checked below, never the original.
        DorreLixDeviceInfo copy = throughParcel(device);

        assertEquals("Door", copy.getName());
        assertEquals(7, copy.getFamilyId());
        assertEquals("Camera", copy.getProductInfo().getProductName());
        // The config list nested in the product comes back with its element.
        assertEquals("abc", copy.getProductInfo().realmGet$configVersions().get(0).realmGet$md5());
        DorreLixResourceInfo resourceCopy = copy.getResourceInfos().get(0);
        assertEquals("r1", resourceCopy.getResourceId());
        assertEquals("HD", resourceCopy.getVideoQualityInfos().get(0).getVideoQualityName());
        // Two empty FailFilter objects still come back as two elements.
        assertEquals(2, resourceCopy.getFailFilters().size());
        assertEquals(6000, copy.getP2PServerInfo().get(0).getPort());
        assertEquals("127.0.0.1", copy.getConnectionInfo().getLocalIp());
        assertEquals("home", copy.getWifiInfo().getSsid());
        assertEquals(1, copy.getStatusExtInfo().getOfflineNotify());
        assertEquals("key", copy.getDeviceSecretKeyInfo().getSecretKey());
        assertEquals("127.0.2.1", copy.getDorreLixDeviceTtsInfo().getDomain());
    }

    @Test
    public void nullListsStayNull() {
        // Only the serial, an empty product and a bare resource are set.
        DorreLixDeviceInfo device = new DorreLixDeviceInfo();
        device.setDeviceSerial("C61234567");
        device.setProductInfo(new DorreLixProductInfo());
        device.setResourceInfos(Collections.singletonList(new DorreLixResourceInfo()));

        DorreLixDeviceInfo copy = throughParcel(device);

        // Each list never set reads back null at every level: in the product, in the resource and
        // on the device.
        assertNull(copy.getProductInfo().realmGet$configVersions());
        assertNull(copy.getResourceInfos().get(0).getVideoQualityInfos());
        assertNull(copy.getResourceInfos().get(0).getFailFilters());
        assertNull(copy.getP2PServerInfo());
    }
}
