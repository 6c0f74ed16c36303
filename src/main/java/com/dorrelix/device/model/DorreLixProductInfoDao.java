/*
 * Maps the DorreLixProductInfo model onto a generic Realm-backed DAO by describing its stored
 * properties to the base class. The constructor hands the model class and a DbSession to RealmDao.
 * newModelHolder supplies a ModelHolder whose initializer registers one ModelField accessor per
 * property and marks the id accessor as the key. Its copy method builds a separate
 * DorreLixProductInfo from an existing one. Each ModelField pairs a property name with a getter
 * and a setter override, so the holder can read or write a property through its registered
 * accessor.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import io.realm.RealmList;

/**
 * Data access object for DorreLixProductInfo rows, keyed by a String, which matches the type of the
 * id field that the holder below registers as its key.
 */
public class DorreLixProductInfoDao extends RealmDao<DorreLixProductInfo, String> {

    /**
     * Only a session is taken from the caller; the model class is fixed here, so this DAO handles
     * DorreLixProductInfo and nothing else.
     */
    public DorreLixProductInfoDao(DbSession dbSession) {
        // Passes the model class together with the session; the class matches the first type
        // argument given to RealmDao.
        super(DorreLixProductInfo.class, dbSession);
    }

    /**
     * Overrides the base-class hook. Each call builds a fresh anonymous holder, and the holder's
     * instance initializer runs every field registration again for that holder.
     */
    @Override
    protected ModelHolder<DorreLixProductInfo, String> newModelHolder() {

        return new ModelHolder<DorreLixProductInfo, String>() {

            {
                // The initializer block fills the inherited fields table and keyField when the
                // holder is constructed. The local variable field is reused for each accessor, so
                // each accessor has to be put into fields before the variable is reassigned, or
                // that accessor would be lost.
                ModelField<DorreLixProductInfo, ?> field = new ModelField<DorreLixProductInfo, String>("id") {

                    // The string passed to the ModelField constructor names the property, and the
                    // two overrides forward to the model's matching accessor pair; every
                    // registration below repeats this pattern.
                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getId();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setId(newValue);
                    }
                };
                // The accessor is registered under its own name and then also stored as keyField.
                // keyField keeps a reference to this object, so reassigning the local variable
                // afterwards does not change which accessor is the key.
                fields.put(field.getFieldName(), field);
                //TODO 数据库中存储的key
                this.keyField = field;

                // From here on the accessors describe ordinary properties; only the id accessor is
                // assigned to keyField.
                field = new ModelField<DorreLixProductInfo, String>("productId") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getProductId();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setProductId(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("productName") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getProductName();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setProductName(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("productModel") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getProductModel();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setProductModel(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("rnPackage") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getRnPackage();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setRnPackage(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                // mainCatId and catId use Long, channelNo uses Integer and isHik uses Boolean.
                // Because these are boxed type arguments, values pass through as objects, and a
                // null newValue is handed to the model setter unchanged.
                field = new ModelField<DorreLixProductInfo, Long>("mainCatId") {

                    @Override
                    public Long getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getMainCatId();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, Long newValue) {
                        dorreLixProductInfo.setMainCatId(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("mainCategory") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getMainCategory();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setMainCategory(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, Long>("catId") {

                    @Override
                    public Long getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getCatId();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, Long newValue) {
                        dorreLixProductInfo.setCatId(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("category") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getCategory();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setCategory(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, Integer>("channelNo") {

                    @Override
                    public Integer getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getChannelNo();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, Integer newValue) {
                        dorreLixProductInfo.setChannelNo(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, Boolean>("isHik") {

                    @Override
                    public Boolean getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        // The model exposes this flag through isIsHik rather than a get prefix,
                        // while the registered property name stays isHik.
                        return dorreLixProductInfo.isIsHik();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, Boolean newValue) {
                        dorreLixProductInfo.setIsHik(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("profile") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getProfile();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setProfile(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("pext") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getPext();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setPext(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixProductInfo, String>("version") {

                    @Override
                    public String getFieldValue(DorreLixProductInfo dorreLixProductInfo) {
                        return dorreLixProductInfo.getVersion();
                    }

                    @Override
                    public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, String newValue) {
                        dorreLixProductInfo.setVersion(newValue);
                    }
                };
                fields.put(field.getFieldName(), field);

                // Holds a list of nested MiniProgramConfigDto objects. The getter returns the
                // model's list object, and the setter passes the given list straight to the model,
                // so this accessor moves the list as one value rather than element by element.
                ModelField<DorreLixProductInfo, RealmList<MiniProgramConfigDto>> configVersionsModelField =
                        new ModelField<DorreLixProductInfo, RealmList<com.dorrelix.device.model.MiniProgramConfigDto>>
                                ("configVersions") {

                            @Override
                            public RealmList<MiniProgramConfigDto> getFieldValue(final DorreLixProductInfo dorreLixProductInfo) {
                                return dorreLixProductInfo.getConfigVersions();
                            }

                            @Override
                            public void setFieldValue(DorreLixProductInfo dorreLixProductInfo, RealmList<MiniProgramConfigDto> newValue) {
                                dorreLixProductInfo.setConfigVersions(newValue);
                            }
                        };
                // This is the last registration. The names registered in this initializer and the
                // properties transferred by copy below cover the same fifteen properties, so
                // adding one means adding both an accessor here and a line in copy.
                fields.put(configVersionsModelField.getFieldName(), configVersionsModelField);
            }

            // Builds a separate DorreLixProductInfo with the no-argument constructor and transfers
            // each property through its setter, in the same order as the registrations above.
            @Override
            public DorreLixProductInfo copy(DorreLixProductInfo dorreLixProductInfo) {
                DorreLixProductInfo copyOne = new DorreLixProductInfo();
                copyOne.setId(dorreLixProductInfo.getId());
                copyOne.setProductId(dorreLixProductInfo.getProductId());
                copyOne.setProductName(dorreLixProductInfo.getProductName());
                copyOne.setProductModel(dorreLixProductInfo.getProductModel());
                copyOne.setRnPackage(dorreLixProductInfo.getRnPackage());
                copyOne.setMainCatId(dorreLixProductInfo.getMainCatId());
                copyOne.setMainCategory(dorreLixProductInfo.getMainCategory());
                copyOne.setCatId(dorreLixProductInfo.getCatId());
                copyOne.setCategory(dorreLixProductInfo.getCategory());
                copyOne.setChannelNo(dorreLixProductInfo.getChannelNo());
                copyOne.setIsHik(dorreLixProductInfo.isIsHik());
                copyOne.setProfile(dorreLixProductInfo.getProfile());
                copyOne.setPext(dorreLixProductInfo.getPext());
                copyOne.setVersion(dorreLixProductInfo.getVersion());
                // Strings and boxed numbers are immutable, so sharing them between source and copy
                // has no visible effect. This line, however, passes along the same list object the
                // getter returned, and no new list is built here. Whether source and copy end up
                // sharing list contents therefore depends on the model's setter.
                copyOne.setConfigVersions(dorreLixProductInfo.getConfigVersions());

                // If the source argument is null, the first getter call above throws
                // NullPointerException, and nothing is returned.
                return copyOne;
            }
        };
    }

}
