/*
 * Exercises the local store; every repository call here ends in local(), and
 * DorreLixDeviceControlImpl is used through its local methods. Most tests begin with
 * saveTwoDevices, which writes two devices into group 1 of the test's family, A with connection,
 * status-ext and P2P parts, then three resources, two of them A's. The tests check reads by
 * family, group, serial and resource, paging, replacement of a group when saving with clear set,
 * rollback of a write that throws, and renames, moves and deletes.
 */
package com.dorrelix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrelix.device.data.DorreLixDeviceRepository;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;
import com.dorrelix.device.model.GetDeviceListResp;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The local store through DorreLixDeviceRepository, DorreLixDeviceRealmDataSource and DorreLixDeviceControlImpl. */
public class LocalStoreTest extends LibraryTestSupport {

    /**
     * The parts written and read back; saving with an empty list instead leaves no P2P part, as
     * deviceControlReadsAndChangesTheLocalStore checks.
     */
    private static final List<DorreLixDeviceFilter> PARTS = Arrays.asList(DorreLixDeviceFilter.CONNECTION, DorreLixDeviceFilter.STATUS_EXT, DorreLixDeviceFilter.P2P_V2);

    private String serialA;
    private String serialB;

    /** Two devices of group 1, A with connection, status and P2P parts, and three resources. */
    private void saveTwoDevices() {
        // Serials carry the test's prefix because the store outlives each test.
        serialA = prefix + "A";
        serialB = prefix + "B";
        DorreLixDeviceInfo deviceA = device(serialA, "Door", 1);
        DorreLixDeviceConnectionInfo connection = new DorreLixDeviceConnectionInfo(serialA);
        connection.setLocalIp("127.0.0.1");
        deviceA.setConnectionInfo(connection);
        DorreLixDeviceStatusExtInfo statusExt = new DorreLixDeviceStatusExtInfo(serialA);
        statusExt.setOfflineNotify(1);
        deviceA.setStatusExtInfo(statusExt);
        // One empty P2P server entry is enough for the size check.
        deviceA.setP2PServerInfo(Collections.singletonList(new EZIoTP2PServerInfo()));
        // After the list come group 1, true to clear the group first, and the parts to write; B
        // gets status 0 and no parts.
        DorreLixDeviceRepository.saveDevice(familyId, Arrays.asList(deviceA, device(serialB, "Garden", 0)), 1, true, PARTS).local();
        // After the ids come group 1, local index, channel number and global status; only A-0 and
        // B-0 have status 1 and count as global later.
        DorreLixDeviceRepository.saveResources(familyId, 1, Arrays.asList(
                resource(serialA + "-0", serialA, 1, "0", 0, 1),
                resource(serialA + "-1", serialA, 1, "1", 1, 0),
                resource(serialB + "-0", serialB, 1, "0", 0, 1)), true).local();
    }

    @Test
    public void savedDevicesComeBackWithTheirPartsInTheirFamilyOnly() {
        saveTwoDevices();

        List<DorreLixDeviceInfo> devices = DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, PARTS).local();
        assertEquals(2, devices.size());
        DorreLixDeviceInfo deviceA = DorreLixDeviceRepository.getDevice(familyId, serialA, PARTS).local();
        assertEquals("Door", deviceA.getName());
        assertEquals("127.0.0.1", deviceA.getConnectionInfo().getLocalIp());
        assertEquals(1, deviceA.getStatusExtInfo().getOfflineNotify());
        assertEquals(1, deviceA.getP2PServerInfo().size());
        // A's two resources are attached to it on read, B's one is not.
        assertEquals(2, deviceA.getResourceInfos().size());
        // B was saved without a connection part, so none is read back.
        assertNull(DorreLixDeviceRepository.getDevice(familyId, serialB, PARTS).local().getConnectionInfo());
        // Sorted on status, then name: the offline device first.
        List<DorreLixDeviceInfo> chosen = DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, Arrays.asList(serialA, serialB), PARTS).local();
        // B, status 0, comes before A, status 1, although the serials were passed with A first.
        assertEquals(Arrays.asList(serialB, serialA), Arrays.asList(chosen.get(0).getDeviceSerial(), chosen.get(1).getDeviceSerial()));
        // Without a group argument the count is also 2.
        assertEquals(2, DorreLixDeviceRepository.getDeviceListLocal(familyId, PARTS).local().size());

        // Far beyond the ids LibraryTestSupport hands out from its counter, so nothing was stored
        // under this family.
        long otherFamily = familyId + 100_000;
        assertTrue(DorreLixDeviceRepository.getDeviceListLocal(otherFamily, 1, PARTS).local().isEmpty());
        assertNull(DorreLixDeviceRepository.getDevice(otherFamily, serialA, PARTS).local());
    }

    @Test
    public void localPagesCountRelationsAndSkipTheOffset() {
        saveTwoDevices();

        // Group 1, page size 1, offset 0: one device, with another page after it.
        GetDeviceListResp first = DorreLixDeviceRepository.getDeviceList(familyId, 1, 1, 0, PARTS).local();
        assertEquals(1, first.getDeviceInfos().size());
        assertTrue(first.isHasNext());
        // Offset 1 takes the second and last device.
        GetDeviceListResp last = DorreLixDeviceRepository.getDeviceList(familyId, 1, 1, 1, PARTS).local();
        assertFalse(last.isHasNext());
        // Offset 2 lies past both devices, and the page's list is null rather than empty.
        assertNull(DorreLixDeviceRepository.getDeviceList(familyId, 1, 1, 2, PARTS).local().getDeviceInfos());
        assertEquals(1, DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, 1, PARTS).local().size());
        DorreLixDeviceRepository.saveDevice(familyId, Collections.singletonList(device(prefix + "C", "Hall", 1)), 2, true, PARTS).local();
        // C in group 2 makes three devices in the family, yet two come back here, against one with
        // 1 as the third argument.
        assertEquals(2, DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, 0, PARTS).local().size());
    }

    @Test
    public void saveWithClearReplacesTheGroupsDevices() {
        saveTwoDevices();

        // With clear set, group 1 holds only C afterwards; A and B drop out of its list.
        DorreLixDeviceRepository.saveDevice(familyId, Collections.singletonList(device(prefix + "C", "Hall", 1)), 1, true, PARTS).local();

        List<DorreLixDeviceInfo> devices = DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, PARTS).local();
        assertEquals(1, devices.size());
        assertEquals(prefix + "C", devices.get(0).getDeviceSerial());
    }

    @Test
    public void aWriteWhoseProcessThrowsLeavesTheStoreAsItWas() {
        saveTwoDevices();

        // The null device fails after the group's relations were cleared: all of it rolls back.
        DorreLixDeviceRepository.saveDevice(familyId, Arrays.asList(device(prefix + "C", "Hall", 1), null), 1, true, PARTS).local();

        // The count of 2 shows the clearing was undone, and the null below shows C's write was
        // undone too.
        List<DorreLixDeviceInfo> devices = DorreLixDeviceRepository.getDeviceListLocal(familyId, 1, PARTS).local();
        assertEquals(2, devices.size());
        assertNull(DorreLixDeviceRepository.getDevice(familyId, prefix + "C", PARTS).local());
    }

    @Test
    public void deviceControlReadsAndChangesTheLocalStore() {
        saveTwoDevices();
        // Bound to A; every local call below reads or changes A only, as B's unchanged name at the
        // end checks.
        DorreLixDeviceControlImpl control = new DorreLixDeviceControlImpl(familyId, serialA);

        assertEquals("Door", control.getLocalDevice().getName());
        assertEquals(2, control.getLocalResources().size());
        // The string "1" and the int 1 both find A's second resource, whose local index and
        // channel number are both 1.
        assertEquals(serialA + "-1", control.getLocalResource("1").getResourceId());
        assertEquals(serialA + "-1", control.getLocalResource(1).getResourceId());
        assertEquals(serialA + "-0", control.getLocalResource("0", "Video").getResourceId());
        // A has no Audio resource, so the lookup by index and identifier gives null.
        assertNull(control.getLocalResource("0", "Audio"));
        // A-0 is A's only resource with global status 1.
        assertEquals(serialA + "-0", control.getLocalGlobalResource().getResourceId());

        control.modifyDeviceNameLocal("Front door");
        control.modifyResourceNameLocal(serialA + "-1", "Porch");
        assertEquals("Front door", control.getLocalDevice().getName());
        assertEquals("Porch", control.getLocalResource("1").getName());

        // Removes A's resources but not A itself.
        control.deleteResourceLocal();
        assertTrue(control.getLocalResources().isEmpty());
        control.deleteLocalDevice();
        assertNull(control.getLocalDevice());
        // Saved again without its parts, the device has none left from before.
        DorreLixDeviceRepository.saveDevice(familyId, device(serialA, "Door", 1), Collections.emptyList()).local();
        // Saved with an empty parts list, the device reads back with a null P2P list.
        assertNull(DorreLixDeviceRepository.getDevice(familyId, serialA, PARTS).local().getP2PServerInfo());
        // A's delete left B's record untouched.
        assertEquals("Garden", new DorreLixDeviceControlImpl(familyId, serialB).getLocalDevice().getName());
    }

    @Test
    public void repositoryResourceQueriesAndWrites() {
        saveTwoDevices();

        // Before any move, group 1 and the whole family each give three resources.
        assertEquals(3, DorreLixDeviceRepository.getResources(familyId, 1).local().size());
        assertEquals(3, DorreLixDeviceRepository.getResources(familyId).local().size());
        // Both overloads give the two resources with global status 1.
        assertEquals(2, DorreLixDeviceRepository.getGlobalResources(familyId).local().size());
        assertEquals(2, DorreLixDeviceRepository.getGlobalResources(1, familyId).local().size());
        assertEquals(serialB, DorreLixDeviceRepository.getResourceById(familyId, serialB + "-0").local().getDeviceSerial());
        assertEquals(2, DorreLixDeviceRepository.getAllResourceByDeviceSerial(familyId, serialA).local().size());

        // Moving one resource moves every resource of its device.
        DorreLixDeviceRepository.updateResourceGroupId(familyId, 2, serialA + "-0").local();
        // Both of A's resources are now in group 2; B's stays in group 1.
        assertEquals(2, DorreLixDeviceRepository.getResources(familyId, 2).local().size());
        assertEquals(1, DorreLixDeviceRepository.getResources(familyId, 1).local().size());

        List<DorreLixResourceInfo> moved = DorreLixDeviceRepository.getResources(familyId, 2).local();
        // Deleting the moved list removes both of A's resources, leaving B's as the family's only
        // one.
        DorreLixDeviceRepository.deleteResources(familyId, moved).local();
        assertTrue(DorreLixDeviceRepository.getAllResourceByDeviceSerial(familyId, serialA).local().isEmpty());
        assertEquals(new ArrayList<>(Collections.singletonList(serialB + "-0")),
                Collections.singletonList(DorreLixDeviceRepository.getResources(familyId).local().get(0).getResourceId()));
    }
}
