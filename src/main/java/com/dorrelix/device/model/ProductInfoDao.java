/*
 * Describes every persisted ProductInfo field to the RealmDao base class. Each field gets one
 * ModelField with a getter and setter that go through ProductInfo's public accessors, and each is
 * registered by name in the holder's fields map. The id entry is also assigned as keyField,
 * matching the String key type in the generic parameters. copy builds a new ProductInfo field by
 * field from the same accessors, so the field list and copy need to change together.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import io.realm.RealmList;

public class ProductInfoDao extends RealmDao<ProductInfo, String> {
  public ProductInfoDao(DbSession session) {
    super(ProductInfo.class, session);
  }

  /**
   * The unchecked warning is suppressed for the cast of the wildcard-typed field to the
   * String-typed keyField further down.
   */
  @SuppressWarnings("unchecked") @Override protected ModelHolder<ProductInfo, String> newModelHolder() {
    // The outer double brace creates an anonymous ModelHolder subclass whose instance initializer
    // fills fields. Each inner brace pair scopes its own local named field so the name can be
    // reused block after block.
    return new ModelHolder<ProductInfo, String>() {{
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("id") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getId();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setId(value);
          }
        };
        fields.put(field.getFieldName(), field);
        // Only the id entry is assigned as keyField. The cast holds because this entry was created
        // just above as a ModelField with a String value.
        keyField = (ModelField<ProductInfo, String>) field;
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("productId") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getProductId();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setProductId(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("productName") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getProductName();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setProductName(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("productModel") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getProductModel();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setProductModel(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("rnPackage") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getRnPackage();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setRnPackage(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, Long>("mainCatId") {
          @Override public Long getFieldValue(ProductInfo model) {
            return model.getMainCatId();
          }

          // The boxed Long is passed to a setter taking a primitive long, so a null value throws
          // NullPointerException on unboxing. The same applies to the catId, channelNo and isHik
          // entries.
          @Override public void setFieldValue(ProductInfo model, Long value) {
            model.setMainCatId(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("mainCategory") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getMainCategory();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setMainCategory(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, Long>("catId") {
          @Override public Long getFieldValue(ProductInfo model) {
            return model.getCatId();
          }

          @Override public void setFieldValue(ProductInfo model, Long value) {
            model.setCatId(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("category") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getCategory();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setCategory(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, Integer>("channelNo") {
          @Override public Integer getFieldValue(ProductInfo model) {
            return model.getChannelNo();
          }

          @Override public void setFieldValue(ProductInfo model, Integer value) {
            model.setChannelNo(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        // Registered under the name isHik but read through isHik() and written through setHik.
        // These reach the same field as isIsHik and setIsHik.
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, Boolean>("isHik") {
          @Override public Boolean getFieldValue(ProductInfo model) {
            return model.isHik();
          }

          @Override public void setFieldValue(ProductInfo model, Boolean value) {
            model.setHik(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("profile") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getProfile();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setProfile(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, String>("version") {
          @Override public String getFieldValue(ProductInfo model) {
            return model.getVersion();
          }

          @Override public void setFieldValue(ProductInfo model, String value) {
            model.setVersion(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
      {
        // The list entry's getter and setter pass the RealmList reference straight through, with
        // no copying in either direction.
        ModelField<ProductInfo, ?> field = new ModelField<ProductInfo, RealmList<MiniProgramConfigDto>>("configVersions") {
          @Override public RealmList<MiniProgramConfigDto> getFieldValue(ProductInfo model) {
            return model.getConfigVersions();
          }

          @Override public void setFieldValue(ProductInfo model,
              RealmList<MiniProgramConfigDto> value) {
            model.setConfigVersions(value);
          }
        };
        fields.put(field.getFieldName(), field);
      }
    }

      // Copies all fourteen fields in the order they are registered above. A field added to
      // ProductInfo but not here is left at its default value on every copy.
      @Override public ProductInfo copy(ProductInfo model) {
        ProductInfo model1 = new ProductInfo();
        model1.setId(model.getId());
        model1.setProductId(model.getProductId());
        model1.setProductName(model.getProductName());
        model1.setProductModel(model.getProductModel());
        model1.setRnPackage(model.getRnPackage());
        model1.setMainCatId(model.getMainCatId());
        model1.setMainCategory(model.getMainCategory());
        model1.setCatId(model.getCatId());
        model1.setCategory(model.getCategory());
        model1.setChannelNo(model.getChannelNo());
        model1.setHik(model.isHik());
        model1.setProfile(model.getProfile());
        model1.setVersion(model.getVersion());
        // Passes on the very list reference the source's getter returns, and no new list is built,
        // so source and copy end up sharing one configVersions list.
        model1.setConfigVersions(model.getConfigVersions());
        return model1;
      }
    };
  }
}
