/*
 * Supplies the generic RealmDao with a field map and a copy routine for MiniProgramConfigDto,
 * using Void as the second type argument. newModelHolder returns an anonymous ModelHolder whose
 * instance block registers two ModelField objects, type and md5. Each field reads and writes its
 * value through the model's realmGet$ and realmSet$ accessors, and copy builds a new object that
 * carries the same two values.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class MiniProgramConfigDtoDao extends RealmDao<MiniProgramConfigDto, Void> {

    public MiniProgramConfigDtoDao(DbSession dbSession){
        super(MiniProgramConfigDto.class, dbSession);
    }

    @Override
    protected ModelHolder<MiniProgramConfigDto, Void> newModelHolder(){
        // The double-brace block runs while the holder is being built, so both fields are in the
        // map before newModelHolder returns.
        return new ModelHolder<MiniProgramConfigDto, Void>(){
            {
                ModelField<MiniProgramConfigDto, ?> field = new ModelField<MiniProgramConfigDto, String>("type"){
                    @Override
                    public String getFieldValue(MiniProgramConfigDto data){
                        return ((MiniProgramConfigDto)data).realmGet$type();
                    }
                    @Override
                    public void setFieldValue(MiniProgramConfigDto data, String value){
                        ((MiniProgramConfigDto)data).realmSet$type(value);
                    }
                };
                this.fields.put(field.getFieldName(), field);
                // Reusing the variable loses nothing, because the type field was already put into
                // the map.
                field = new ModelField<MiniProgramConfigDto, String>("md5"){
                    @Override
                    public String getFieldValue(MiniProgramConfigDto data){
                        return ((MiniProgramConfigDto)data).realmGet$md5();
                    }
                    @Override
                    public void setFieldValue(MiniProgramConfigDto data, String value){
                        ((MiniProgramConfigDto)data).realmSet$md5(value);
                    }
                };
                this.fields.put(field.getFieldName(), field);
            }

            @Override
            public MiniProgramConfigDto copy(MiniProgramConfigDto object){
                MiniProgramConfigDto localObject = new MiniProgramConfigDto();
                localObject.realmSet$type(object.realmGet$type());
                localObject.realmSet$md5(object.realmGet$md5());
                return localObject;
            }
        };
    }

}
