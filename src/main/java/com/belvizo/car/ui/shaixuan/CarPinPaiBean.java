/*
 * Maps one row of the ORMLite table car_type, describing a car by brand name, manufacturer,
 * series, generation and version plus image paths. The adapters query it by brand name, then by
 * manufacturer and typeName, and group results by manufacturer or generationName. The field names
 * double as the column names those queries use.
 */
package com.belvizo.car.ui.shaixuan;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "car_type")
public class CarPinPaiBean implements Serializable {
    /**
     * car_id is the primary key, declared with id = true and no generated id, so each row's value
     * comes from whoever inserts it.
     */
    @DatabaseField(id = true)
    private int car_id;
    @DatabaseField
    private String headletter;
    @DatabaseField
    private String img;
    @DatabaseField
    private String name;

    @DatabaseField
    private String generationName;
    @DatabaseField
    private String versionsName;
    @DatabaseField
    private String manufacturer;
    /**
     * pic is the image path the adapters copy into list items and append to Contant.PHOTO.
     */
    @DatabaseField
    private String pic;


    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @DatabaseField
    private String typeName;

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public String getHeadletter() {
        return headletter;
    }

    public void setHeadletter(String headletter) {
        this.headletter = headletter;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getGenerationName() {
        return generationName;
    }

    public void setGenerationName(String generationName) {
        this.generationName = generationName;
    }

    public String getVersionsName() {
        return versionsName;
    }

    public void setVersionsName(String versionsName) {
        this.versionsName = versionsName;
    }
}
