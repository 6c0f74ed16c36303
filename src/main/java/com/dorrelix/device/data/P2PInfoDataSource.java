/*
 * Declares P2P server lookups and saves per device, with the local and remote implementations
 * named in @DataSource. A lookup takes one serial and returns that device's server list, or a list
 * of serials and returns a map of server lists. Saves take one P2P info object or a list of them,
 * and both are marked WRITE.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.compiler.annotations.DataSource;
import com.ezdatasource.simple.compiler.annotations.Method;
import com.ezdatasource.simple.compiler.annotations.MethodType;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.P2PInfoLocalDataSource;
import com.dorrelix.device.data.impl.P2PInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;

import java.util.List;
import java.util.Map;

@DataSource(
        local = P2PInfoLocalDataSource.class,
        remote = P2PInfoRemoteDataSource.class
)
public interface P2PInfoDataSource {
    @Method
    List<EZIoTP2PServerInfo> getP2PInfo(long familyId, String devSerial) throws DorreLixException;
    @Method
    Map<String, List<EZIoTP2PServerInfo>> getP2PInfo(long familyId, List<String> devSerials) throws DorreLixException;
    @Method(MethodType.WRITE)
    void saveP2PInfo(long familyId, DorreLixDeviceP2PInfo p2pInfo);
    @Method(MethodType.WRITE)
    void saveP2PInfo(long familyId, List<DorreLixDeviceP2PInfo> p2pInfos);
}
