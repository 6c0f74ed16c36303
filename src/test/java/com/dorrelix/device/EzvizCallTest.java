/*
 * Checks the error codes an EzvizCall reports, from the blocking execute and from onFailure after
 * enqueue, for an HTTP error status, a rejection by the server and a connection that cannot be
 * made. The calls come from a DeviceApi built by RetrofitFactory.createV3 after the API root is
 * set in LocalInfo. enqueueErrorCode pumps the main looper until onFailure has recorded a non-zero
 * code.
 */
package com.dorrelix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.common.http.core.adapter.call.EzvizCall;
import com.dorrelix.common.http.core.adapter.call.EzvizCallback;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.device.http.api.DeviceApi;
import com.dorrelix.device.http.bean.DeviceListResp;

import org.junit.Test;

import standin.cloud.StandInCloud;

/** How EzvizCall turns failed exchanges into errors, for execute and enqueue. */
public class EzvizCallTest extends LibraryTestSupport {

    /**
     * Returns the code carried by the DorreLixException that execute has to throw; fail ends the
     * test if nothing is thrown.
     */
    private static int executeErrorCode(EzvizCall<?> call) {
        try {
            call.execute();
            fail("no error");
        } catch (DorreLixException e) {
            return e.getErrorCode();
        }
        return 0;
    }

    private static int enqueueErrorCode(EzvizCall<DeviceListResp> call) throws Exception {
        // A one-element array lets the anonymous callback write the code; 0 stands for no answer
        // yet, so a failure reported with code 0 would end in a timeout.
        int[] code = new int[1];
        call.enqueue(new EzvizCallback<DeviceListResp>() {
            @Override
            public void onPrepare(EzvizCall<DeviceListResp> call) {
            }

            @Override
            public void onResponse(EzvizCall<DeviceListResp> call, DeviceListResp result) {
                fail("answered");
            }

            @Override
            public void onFailure(EzvizCall<DeviceListResp> call, Throwable throwable, int errorCode, String errorDesc) {
                code[0] = errorCode;
            }
        });
        runMainLooperUntil(() -> code[0] != 0);
        return code[0];
    }

    @Test
    public void httpFailuresCarryTheirStatus() throws Exception {
        // An unknown path under the root makes the server answer 404; it is set before createV3 so
        // the new DeviceApi uses it.
        LocalInfo.getInstance().setApiRoot(cloud.apiRoot() + "missing/");
        DeviceApi api = RetrofitFactory.createV3().create(DeviceApi.class);

        assertEquals(404, executeErrorCode(api.getDeviceInfo("X", "")));
        assertEquals(404, enqueueErrorCode(api.getDeviceInfo("X", "")));
    }

    @Test
    public void transportFailuresAndRejectionsAreErrors() throws Exception {
        DeviceApi api = RetrofitFactory.createV3().create(DeviceApi.class);
        // The server gets the rename of an unknown serial and answers with its NOT_FOUND code,
        // which execute raises as the error code.
        assertEquals(StandInCloud.NOT_FOUND, executeErrorCode(api.modifyDeviceName("X", "Ghost")));

        // With the server stopped no connection can be made, and both execute and enqueue report
        // -1.
        cloud.stop();
        assertEquals(-1, executeErrorCode(api.getDeviceInfo("X", "")));
        assertEquals(-1, enqueueErrorCode(api.getDeviceInfo("X", "")));
    }
}
