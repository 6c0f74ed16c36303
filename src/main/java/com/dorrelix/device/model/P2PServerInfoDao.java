/*
 * Describes P2PServerInfo's two persisted fields, ip and port, to the RealmDao base class through
 * a ModelHolder. It also supplies a copy routine that builds a new P2PServerInfo from those same
 * two values. The holder uses Void as its key type and assigns no keyField, unlike the product
 * DAO.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

public class P2PServerInfoDao extends RealmDao<P2PServerInfo, Void> {
  public P2PServerInfoDao(DbSession session) {
    super(P2PServerInfo.class, session);
  }

  @Override protected ModelHolder<P2PServerInfo, Void> newModelHolder() {
    // The outer double brace creates an anonymous ModelHolder subclass whose instance initializer
    // registers the fields. Each inner brace pair scopes its own local named field, so the same
    // name can be declared again in the next block.
    return new ModelHolder<P2PServerInfo, Void>() {{
      {
        ModelField<P2PServerInfo, ?> field = new ModelField<P2PServerInfo, String>("ip") {
          @Override public String getFieldValue(P2PServerInfo model) {
            return model.realmGet$ip();
          }

          @Override public void setFieldValue(P2PServerInfo model, String value) {
            model.realmSet$ip(value);
          }
        };
        // Each field is registered under the name passed to its constructor, so the name given
        // there is the key used to look it up.
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<P2PServerInfo, ?> field = new ModelField<P2PServerInfo, Integer>("port") {
          @Override public Integer getFieldValue(P2PServerInfo model) {
            return model.realmGet$port();
          }

          @Override public void setFieldValue(P2PServerInfo model, Integer value) {
            model.realmSet$port(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
    }

      // Builds a fresh instance and copies ip and port into it through the realmGet$/realmSet$
      // accessors, the same accessors the field entries above use.
      @Override public P2PServerInfo copy(P2PServerInfo model) {
        P2PServerInfo model1 = new P2PServerInfo();
        model1.realmSet$ip(model.realmGet$ip());
        model1.realmSet$port(model.realmGet$port());
        return model1;
      }
    };
  }
}
