/*
 * Runs firmware update searches, starts, stops and state queries through DorreLixDeviceControlImpl
 * against a test cloud. The cloud holds two pending packages, main and wifi, for one device and is
 * set to fail wifi. Searches answer through callbacks that runMainLooperUntil waits for. An update
 * reports to a Progress recorder, and the tests compare its event strings. runMainLooperFor
 * advances the main looper's clock in five-second steps, so the periodic polls fall due without
 * waiting in real time.
 */
package com.dorrelix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrelix.device.model.update.DorreLixUpdateInfo;
import com.dorrelix.device.model.update.DorreLixUpdateStateInfo;
import com.dorrelix.device.update.IUpdateProgressCallback;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Firmware updates through DorreLixDeviceControlImpl and UpdateClient. */
public class UpdateTest extends LibraryTestSupport {

    /**
     * Both fields are rebuilt before each test; searchListsThePendingPackages points control at a
     * second device.
     */
    private String serial;
    private DorreLixDeviceControlImpl control;

    @Before
    public void deviceWithTwoPendingPackages() {
        serial = prefix + "A";
        cloud.addDevice(1, deviceJson(serial, "Door", "CS-C6", "5.3.0"));
        cloud.addPackage(serial, "{\"productModel\":\"main\",\"version\":\"5.4.0\",\"packageInfo\":{\"id\":101}}");
        cloud.addPackage(serial, "{\"productModel\":\"wifi\",\"version\":\"1.2.0\",\"packageInfo\":{\"id\":102}}");
        // Makes the wifi module end in failure, so one update run covers both outcomes.
        cloud.failModule(serial, "wifi");
        control = new DorreLixDeviceControlImpl(familyId, serial);
    }

    /** The reports of an update, one line each. */
    private static final class Progress implements IUpdateProgressCallback {
        /**
         * onProgress keeps only the status and drops the percentage, so status 2 always records
         * "main 2" however far along the module is.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void startOtaUpdate() {
            events.add("start");
        }

        @Override
        public void onUpdateFail(String productModel, int errorCode) {
            events.add(productModel + " failed " + errorCode);
        }

        @Override
        public void onProgress(String productModel, int status, int progress) {
            events.add(productModel + " " + status);
        }

        @Override
        public void onUpdateSuccess(String productModel) {
            events.add(productModel + " done");
        }
    }

    /**
     * Waits only for a non-null value, so an empty list counts as an answer; startUpdate is given
     * the returned list.
     */
    private List<DorreLixUpdateInfo> pendingPackages() throws Exception {
        Result<List<DorreLixUpdateInfo>> search = new Result<>();
        control.searchUpdateInfo(search);
        runMainLooperUntil(() -> search.value != null);
        return search.value;
    }

    @Test
    public void searchListsThePendingPackages() throws Exception {
        List<DorreLixUpdateInfo> packages = pendingPackages();
        assertEquals(2, packages.size());
        assertEquals("5.4.0", packages.get(0).version);
        assertEquals(101, packages.get(0).packageInfo.id);

        // The second device has no packages, so its search answers with an empty list rather than
        // null.
        cloud.addDevice(1, deviceJson(prefix + "B", "Garden", "CS-C3", "5.1.0"));
        control = new DorreLixDeviceControlImpl(familyId, prefix + "B");
        assertTrue(pendingPackages().isEmpty());
    }

    @Test
    public void updateReportsRisingProgressThenSuccessOrFailurePerModule() throws Exception {
        Progress progress = new Progress();
        control.startUpdate(pendingPackages(), progress);
        // Waits for both final events, since the run is over only once each module has ended.
        runMainLooperUntil(() -> progress.events.contains("main done") && progress.events.contains("wifi failed 8"));

        assertEquals("start", progress.events.get(0));
        List<String> main = new ArrayList<>();
        // Keeps only main's events, so whatever wifi reports in between does not affect the
        // sequence check.
        for (String event : progress.events) {
            if (event.startsWith("main ")) {
                main.add(event);
            }
        }
        // Exact list equality means each status from 2 to 6 is reported once, in rising order,
        // before success.
        assertEquals(List.of("main 2", "main 3", "main 4", "main 5", "main 6", "main done"), main);
        // Success also changes the cloud's record of the device version to the package's version.
        assertEquals("5.4.0", cloud.device(serial).get("version").getAsString());

        Result<DorreLixUpdateStateInfo> state = new Result<>();
        DorreLixUpdateInfo mainModule = new DorreLixUpdateInfo();
        mainModule.productModel = "main";
        control.searchUpdateState(mainModule, state);
        runMainLooperUntil(() -> state.value != null);
        assertEquals(7, state.value.status);
        assertEquals(100, state.value.progress);
    }

    @Test
    public void aStartTheCloudRejectsFailsWithoutPolling() throws Exception {
        List<DorreLixUpdateInfo> packages = pendingPackages();
        // An id the cloud does not know makes it reject the start.
        packages.get(0).packageInfo.id = 999;
        Progress progress = new Progress();
        control.startUpdate(packages, progress);
        runMainLooperUntil(() -> progress.events.size() >= 2);
        // Ten five-second steps give any poll time to run; none may add an event.
        runMainLooperFor(Duration.ofSeconds(50));

        // The failure carries a null product model, which the string concatenation in onUpdateFail
        // turns into "null".
        assertEquals(List.of("start", "null failed 11"), progress.events);
    }

    @Test
    public void stopUpdateStopsTheReports() throws Exception {
        Progress progress = new Progress();
        control.startUpdate(pendingPackages(), progress);
        // By three events the start and at least two module reports have arrived, so the run is
        // under way when it is stopped.
        runMainLooperUntil(() -> progress.events.size() >= 3);
        control.stopUpdate();
        int reported = progress.events.size();
        runMainLooperFor(Duration.ofSeconds(50));

        // No event may arrive after stopUpdate, even with fifty seconds of polls falling due.
        assertEquals(reported, progress.events.size());
    }

    /** Lets the polls that are due in this stretch of the main looper's clock run. */
    private static void runMainLooperFor(Duration duration) throws InterruptedException {
        // Integer division drops any remainder: 50 seconds gives 10 steps, while 12 seconds gives
        // only 2 steps, covering 10 seconds.
        for (long i = 0; i < duration.getSeconds() / 5; i++) {
            // The real sleep lets background threads post their results to the main looper before
            // its clock jumps ahead.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }
}
