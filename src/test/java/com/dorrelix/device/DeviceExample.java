/*
 * Runs the library end to end against a StandInCloud server started in-process. It seeds one
 * family with two devices, one video resource for each and a product entry for the first device's
 * type and version, then points LocalInfo at the server's API root. It prints a remotely fetched
 * page of the device list and one device's details, renames that device and deletes the other, and
 * prints the store and server state after each step. The rename and delete report through
 * callbacks on the main looper, so each is followed by waitForMainLooper, which pumps that looper
 * until the callback made by print has fired.
 */
package com.dorrelix.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrelix.common.http.callback.IResultCallback;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.device.data.DorreLixDeviceRepository;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.GetDeviceListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.cloud.StandInCloud;

/**
 * The library's example, run under Robolectric (its Android host here) by the README's example
 * command: one family of two devices in the stand-in cloud, then the device list, one device's
 * details, a rename and a delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceExample {

    @Test
    public void run() throws Exception {
        // Started first, because apiRoot is read from it below and every repository call in this
        // run goes to it.
        StandInCloud cloud = new StandInCloud().start();
        // The list loop prints status 1 as online and anything else as offline, so Door shows
        // online and Garden offline.
        cloud.addDevice(1, "{\"deviceSerial\":\"C61234567\",\"name\":\"Door\",\"deviceType\":\"CS-C6\",\"version\":\"5.3.0\",\"status\":1}");
        cloud.addDevice(1, "{\"deviceSerial\":\"C31234567\",\"name\":\"Garden\",\"deviceType\":\"CS-C3\",\"version\":\"5.1.0\",\"status\":0}");
        cloud.addResource("{\"resourceId\":\"r-door\",\"deviceSerial\":\"C61234567\",\"localIndex\":\"1\",\"channelNo\":1,\"resourceIdentifier\":\"Video\",\"globalStatus\":1,\"name\":\"Door camera\"}");
        cloud.addResource("{\"resourceId\":\"r-garden\",\"deviceSerial\":\"C31234567\",\"localIndex\":\"1\",\"channelNo\":1,\"resourceIdentifier\":\"Video\",\"globalStatus\":1,\"name\":\"Garden camera\"}");
        // Only CS-C6 at 5.3.0 has a product entry, which matches Door's deviceType and version;
        // the details step reads getProductInfo on Door with no null check.
        cloud.addProduct("CS-C6", "5.3.0", "{\"productId\":\"CS-C6\",\"productName\":\"Doorbell camera\",\"profile\":{\"capacities\":{}}}");
        // Must run before any repository call so that requests go to this server.
        LocalInfo.getInstance().setApiRoot(cloud.apiRoot());
        long familyId = 1;
        // An ArrayList copy, unlike the fixed-size list Arrays.asList returns, accepts add and
        // remove.
        List<DorreLixDeviceFilter> filters = new ArrayList<>(Arrays.asList(DorreLixDeviceFilter.PRODUCTS_INFO));

        // The same argument order LocalStoreTest pages with: group 1, page size 10, offset 0, so
        // both seeded devices fit on this page.
        GetDeviceListResp page = DorreLixDeviceRepository.getDeviceList(familyId, 1, 10, 0, filters).remote();
        System.out.println("Device list (more pages: " + page.isHasNext() + "):");
        for (DorreLixDeviceInfo device : page.getDeviceInfos()) {
            System.out.println("  " + device.getDeviceSerial() + " " + device.getName() + (device.getStatus() == 1 ? " online" : " offline"));
            // Resources were seeded apart from the devices and tied to them only by deviceSerial,
            // so this loop shows whether each device got its own.
            for (DorreLixResourceInfo resource : device.getResourceInfos()) {
                System.out.println("    resource " + resource.getResourceId() + " " + resource.getName());
            }
        }

        // Bound to one family and serial; every call made through door acts on Door only.
        DorreLixDeviceControlImpl door = new DorreLixDeviceControlImpl(familyId, "C61234567");
        // Returns the details directly instead of through a callback, so they can be printed on
        // the next line.
        DorreLixDeviceInfo details = door.getDeviceInfoAsyn();
        System.out.println("Details of " + details.getDeviceSerial() + ": type " + details.getDeviceType() + ", version " + details.getVersion()
                + ", product " + details.getProductInfo().getProductName());

        // print clears answered before the call starts, so the wait that follows stops at this
        // call's own callback and not an earlier one.
        door.modifyDeviceName("Front door", print("Rename"));
        waitForMainLooper();
        // Reads the local store, which shows whether the rename was written there as well as sent
        // to the server.
        System.out.println("Stored name now: " + door.getLocalDevice().getName());

        new DorreLixDeviceControlImpl(familyId, "C31234567").deleteDevice(print("Delete"));
        waitForMainLooper();
        // Counts group 1 in the store and asks the server for Garden's serial; a null from
        // cloud.device means the server no longer has it.
        System.out.println("Devices left in the store: " + DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, filters).local().size()
                + ", in the cloud: " + (cloud.device("C31234567") == null ? "Garden is gone" : "Garden is still there"));
        cloud.stop();
    }

    /**
     * Shared by print and waitForMainLooper; only one callback can be awaited at a time, because
     * each print call clears it.
     */
    private static boolean answered;

    /**
     * The returned callback prints the outcome under the given label and sets answered on success
     * and on error alike.
     */
    private static IResultCallback print(String what) {
        answered = false;
        return new IResultCallback() {
            @Override
            public void onSuccess() {
                answered = true;
                System.out.println(what + ": done");
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                answered = true;
                System.out.println(what + ": failed, " + errorCode + " " + errorDesc);
            }
        };
    }

    /** Callbacks come on the main looper, which the test thread runs here. */
    private static void waitForMainLooper() throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds, after which it returns without an error
        // even if no callback came; each round idles the main looper so queued callbacks run on
        // this thread.
        for (int i = 0; i < 1000 && !answered; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
