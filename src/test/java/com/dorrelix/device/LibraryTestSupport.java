package com.dorrelix.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrelix.common.http.callback.IEZIoTResultCallback;
import com.dorrelix.common.http.callback.IResultCallback;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import standin.cloud.StandInCloud;

/**
 * Starts the stand-in cloud for each test and points the library at it. The in-memory store
 * lives as long as the test JVM, so each test takes a family and serials of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LibraryTestSupport {

    private static final AtomicLong FAMILIES = new AtomicLong(1000);

    protected StandInCloud cloud;
    protected long familyId;
    /** Makes this test's serials unique in the stores that are not per family. */
    protected String prefix;

    @Before
    public void startCloud() throws Exception {
        cloud = new StandInCloud().start();
        LocalInfo.getInstance().setApiRoot(cloud.apiRoot());
        familyId = FAMILIES.incrementAndGet();
        prefix = "F" + familyId + "-";
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /** Runs the main looper, five seconds of its clock at a time, until the condition holds. */
    protected static void runMainLooperUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Records what a callback was told. */
    protected static final class Result<T> implements IResultCallback, IEZIoTResultCallback<T> {
        boolean done;
        boolean success;
        T value;
        int errorCode;

        @Override
        public void onSuccess() {
            success = true;
            done = true;
        }

        @Override
        public void onSuccess(T result) {
            value = result;
            success = true;
            done = true;
        }

        @Override
        public void onError(int errorCode, String errorDesc) {
            this.errorCode = errorCode;
            done = true;
        }
    }

    protected static DorreLixDeviceInfo device(String serial, String name, int status) {
        DorreLixDeviceInfo device = new DorreLixDeviceInfo();
        device.setDeviceSerial(serial);
        device.setName(name);
        device.setStatus(status);
        return device;
    }

    protected static DorreLixResourceInfo resource(String resourceId, String serial, int groupId, String localIndex, int channelNo, int globalStatus) {
        DorreLixResourceInfo resource = new DorreLixResourceInfo();
        resource.setResourceId(resourceId);
        resource.setDeviceSerial(serial);
        resource.setGroupId(groupId);
        resource.setLocalIndex(localIndex);
        resource.setChannelNo(channelNo);
        resource.setGlobalStatus(globalStatus);
        resource.setResourceIdentifier("Video");
        resource.setName(resourceId);
        return resource;
    }

    /** A device as the cloud keeps it. */
    protected static String deviceJson(String serial, String name, String deviceType, String version) {
        return "{\"deviceSerial\":\"" + serial + "\",\"name\":\"" + name + "\",\"deviceType\":\"" + deviceType
                + "\",\"version\":\"" + version + "\",\"status\":1,\"casIp\":\"127.0.0.1\",\"casPort\":8554}";
    }

    /** A resource as the cloud keeps it. */
    protected static String resourceJson(String resourceId, String serial, String localIndex, int globalStatus) {
        return "{\"resourceId\":\"" + resourceId + "\",\"deviceSerial\":\"" + serial + "\",\"localIndex\":\"" + localIndex
                + "\",\"resourceIdentifier\":\"Video\",\"resourceCategory\":\"camera\",\"channelNo\":" + localIndex
                + ",\"globalStatus\":" + globalStatus + ",\"name\":\"" + resourceId + "\",\"extInfos\":{\"ptz\":true}}";
    }
}
