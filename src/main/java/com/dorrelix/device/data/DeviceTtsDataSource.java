/*
 * Declares reading and saving of device TTS info, which the DataSource annotation pairs with a
 * remote implementation and a Realm-backed local one.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DeviceTtsRealmDataSource;
import com.dorrelix.device.data.impl.DeviceTtsRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;

import java.util.List;
import java.util.Map;

/**
 * Annotation members are matched by name, so listing remote before local here has the same effect
 * as the reverse order.
 */
@DataSource(
        remote = DeviceTtsRemoteDataSource.class,
        local = DeviceTtsRealmDataSource.class
)
public interface DeviceTtsDataSource {
    /**
     * Reads may fail with DorreLixException. The two saves are marked WRITE.
     */
    @Method
    Map<String, DorreLixDeviceTtsInfo> getTtsInfo(List<String> deviceSerials) throws DorreLixException;

    @Method(MethodType.WRITE)
    void saveTtsInfo(DorreLixDeviceTtsInfo ttsInfo);

    @Method(MethodType.WRITE)
    void saveTtsInfo(List<DorreLixDeviceTtsInfo> ttsInfos);
}
