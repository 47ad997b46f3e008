/*
 * Holds one trigger record: a lot with its item, organization, probe location, partner, date, who
 * triggered it, and 25 nullable Integer wafer slots. Values arrive either through the positional
 * constructor or one setter at a time. No constructor or setter here assigns id, so an object
 * built by this class's own code keeps a null id. equals, hashCode and toString each cover every
 * field, id included, so two records with the same data but different ids are unequal. TriggerDao
 * accepts these objects for saving and returns them from its lotname search.
 */
package com.quariro.dao;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable with no custom read or write methods, so the default field-by-field form
 * of all 33 fields is used.
 */
public class Trigger implements Serializable {

    /**
     * Boxed Long, so a record can carry null here. equals treats two null ids as a match, so two
     * records with identical data and no id compare equal.
     */
    private Long id;
    private String lotname;
    private String item;
    private String organization;
    private String probeLocation;
    private String partner;
    /**
     * The constructor and setDate store the caller's Date object, and getDate hands that same
     * object back. Mutating it afterwards therefore also changes this record's equals and hashCode
     * results.
     */
    private Date date;

    /**
     * Not in the field order the constructor uses: there it is the sixth argument, ahead of date.
     */
    private String triggeredBy;

    /**
     * Twenty-five separate nullable slots rather than an array. null and 0 are distinct values for
     * equals and hashCode, and toString prints null as the word null.
     */
    private Integer wafer1;
    private Integer wafer2;
    private Integer wafer3;
    private Integer wafer4;
    private Integer wafer5;
    private Integer wafer6;
    private Integer wafer7;
    private Integer wafer8;
    private Integer wafer9;
    private Integer wafer10;
    private Integer wafer11;
    private Integer wafer12;
    private Integer wafer13;
    private Integer wafer14;
    private Integer wafer15;
    private Integer wafer16;
    private Integer wafer17;
    private Integer wafer18;
    private Integer wafer19;
    private Integer wafer20;
    private Integer wafer21;
    private Integer wafer22;
    private Integer wafer23;
    private Integer wafer24;
    private Integer wafer25;

    /**
     * Leaves all 33 fields null; the full constructor delegates here first.
     */
    public Trigger()
    {
    }

    /**
     * Takes every field but id, purely by position: five Strings, then triggeredBy, then date,
     * then wafer1 to wafer25 in order. Swapping two String or two Integer arguments still
     * compiles, so call sites must keep this exact order.
     */
    public Trigger(String lotname, String item, String organization, String probeLocation, String partner,String triggeredBy, Date date,
                   Integer wafer1, Integer wafer2, Integer wafer3, Integer wafer4, Integer wafer5, Integer wafer6, Integer wafer7,
                   Integer wafer8, Integer wafer9, Integer wafer10, Integer wafer11, Integer wafer12, Integer wafer13, Integer wafer14,
                   Integer wafer15, Integer wafer16, Integer wafer17, Integer wafer18, Integer wafer19, Integer wafer20, Integer wafer21,
                   Integer wafer22, Integer wafer23, Integer wafer24, Integer wafer25) {
        // Runs the no-argument constructor, which does nothing, so the assignments below are the
        // whole initialisation.
        this();
        this.lotname = lotname;
        this.item = item;
        this.organization = organization;
        this.probeLocation = probeLocation;
        this.partner = partner;
        this.triggeredBy = triggeredBy;
        this.date = date;
        this.wafer1 = wafer1;
        this.wafer2 = wafer2;
        this.wafer3 = wafer3;
        this.wafer4 = wafer4;
        this.wafer5 = wafer5;
        this.wafer6 = wafer6;
        this.wafer7 = wafer7;
        this.wafer8 = wafer8;
        this.wafer9 = wafer9;
        this.wafer10 = wafer10;
        this.wafer11 = wafer11;
        this.wafer12 = wafer12;
        this.wafer13 = wafer13;
        this.wafer14 = wafer14;
        this.wafer15 = wafer15;
        this.wafer16 = wafer16;
        this.wafer17 = wafer17;
        this.wafer18 = wafer18;
        this.wafer19 = wafer19;
        this.wafer20 = wafer20;
        this.wafer21 = wafer21;
        this.wafer22 = wafer22;
        this.wafer23 = wafer23;
        this.wafer24 = wafer24;
        this.wafer25 = wafer25;
    }

    /**
     * The only accessor for id: there is no setId, and nothing in this class writes the field.
     */
    public Long getId() {
        return id;
    }

    public String getLotname() {
        return lotname;
    }

    public void setLotname(String lotname) {
        this.lotname = lotname;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getProbeLocation() {
        return probeLocation;
    }

    public void setProbeLocation(String probeLocation) {
        this.probeLocation = probeLocation;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    /**
     * Returns the stored Date itself, not a copy; see the note on the date field.
     */
    public Date getDate() {
        return date;
    }

    /**
     * Stores the reference as given, so a later change to that Date object shows up in this
     * record.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Each wafer getter returns the boxed value. Assigning a null result to an int unboxes it and
     * throws NullPointerException.
     */
    public Integer getWafer1() {
        return wafer1;
    }

    public void setWafer1(Integer wafer1) {
        this.wafer1 = wafer1;
    }

    public Integer getWafer2() {
        return wafer2;
    }

    public void setWafer2(Integer wafer2) {
        this.wafer2 = wafer2;
    }

    public Integer getWafer3() {
        return wafer3;
    }

    public void setWafer3(Integer wafer3) {
        this.wafer3 = wafer3;
    }

    public Integer getWafer4() {
        return wafer4;
    }

    public void setWafer4(Integer wafer4) {
        this.wafer4 = wafer4;
    }

    public Integer getWafer5() {
        return wafer5;
    }

    public void setWafer5(Integer wafer5) {
        this.wafer5 = wafer5;
    }

    public Integer getWafer6() {
        return wafer6;
    }

    public void setWafer6(Integer wafer6) {
        this.wafer6 = wafer6;
    }

    public Integer getWafer7() {
        return wafer7;
    }

    public void setWafer7(Integer wafer7) {
        this.wafer7 = wafer7;
    }

    public Integer getWafer8() {
        return wafer8;
    }

    public void setWafer8(Integer wafer8) {
        this.wafer8 = wafer8;
    }

    public Integer getWafer9() {
        return wafer9;
    }

    public void setWafer9(Integer wafer9) {
        this.wafer9 = wafer9;
    }

    public Integer getWafer10() {
        return wafer10;
    }

    public void setWafer10(Integer wafer10) {
        this.wafer10 = wafer10;
    }

    public Integer getWafer11() {
        return wafer11;
    }

    public void setWafer11(Integer wafer11) {
        this.wafer11 = wafer11;
    }

    public Integer getWafer12() {
        return wafer12;
    }

    public void setWafer12(Integer wafer12) {
        this.wafer12 = wafer12;
    }

    public Integer getWafer13() {
        return wafer13;
    }

    public void setWafer13(Integer wafer13) {
        this.wafer13 = wafer13;
    }

    public Integer getWafer14() {
        return wafer14;
    }

    public void setWafer14(Integer wafer14) {
        this.wafer14 = wafer14;
    }

    public Integer getWafer15() {
        return wafer15;
    }

    public void setWafer15(Integer wafer15) {
        this.wafer15 = wafer15;
    }

    public Integer getWafer16() {
        return wafer16;
    }

    public void setWafer16(Integer wafer16) {
        this.wafer16 = wafer16;
    }

    public Integer getWafer17() {
        return wafer17;
    }

    public void setWafer17(Integer wafer17) {
        this.wafer17 = wafer17;
    }

    public Integer getWafer18() {
        return wafer18;
    }

    public void setWafer18(Integer wafer18) {
        this.wafer18 = wafer18;
    }

    public Integer getWafer19() {
        return wafer19;
    }

    public void setWafer19(Integer wafer19) {
        this.wafer19 = wafer19;
    }

    public Integer getWafer20() {
        return wafer20;
    }

    public void setWafer20(Integer wafer20) {
        this.wafer20 = wafer20;
    }

    public Integer getWafer21() {
        return wafer21;
    }

    public void setWafer21(Integer wafer21) {
        this.wafer21 = wafer21;
    }

    public Integer getWafer22() {
        return wafer22;
    }

    public void setWafer22(Integer wafer22) {
        this.wafer22 = wafer22;
    }

    public Integer getWafer23() {
        return wafer23;
    }

    public void setWafer23(Integer wafer23) {
        this.wafer23 = wafer23;
    }

    public Integer getWafer24() {
        return wafer24;
    }

    public void setWafer24(Integer wafer24) {
        this.wafer24 = wafer24;
    }

    public Integer getWafer25() {
        return wafer25;
    }

    public void setWafer25(Integer wafer25) {
        this.wafer25 = wafer25;
    }

    public String getTriggeredBy() {
        return triggeredBy;
    }

    /**
     * Stores the value unchecked; null and empty strings are both accepted.
     */
    public void setTriggeredBy(String triggeredBy) {this.triggeredBy = triggeredBy;}

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain Trigger.
     * It then compares all 33 fields and returns false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail: the getClass check above ensures o is exactly a Trigger.
        Trigger trigger = (Trigger) o;

        // Each line is a null-safe comparison: if this side is non-null it must equal the other
        // side, otherwise the other side must also be null. For example, date null on both sides
        // passes, while null against a value fails.
        if (date != null ? !date.equals(trigger.date) : trigger.date != null) return false;
        if (id != null ? !id.equals(trigger.id) : trigger.id != null) return false;
        if (item != null ? !item.equals(trigger.item) : trigger.item != null) return false;
        if (lotname != null ? !lotname.equals(trigger.lotname) : trigger.lotname != null) return false;
        if (organization != null ? !organization.equals(trigger.organization) : trigger.organization != null) return false;
        if (partner != null ? !partner.equals(trigger.partner) : trigger.partner != null) return false;
        if (probeLocation != null ? !probeLocation.equals(trigger.probeLocation) : trigger.probeLocation != null) return false;
        if (triggeredBy != null ? !triggeredBy.equals(trigger.triggeredBy) : trigger.triggeredBy != null) return false;
        // Wafers are checked in the text order of their names (1, 10 to 19, 2, 20 to 25, 3 to 9).
        // The order only decides which mismatch returns first, not the result, and all 25 are
        // covered.
        if (wafer1 != null ? !wafer1.equals(trigger.wafer1) : trigger.wafer1 != null) return false;
        if (wafer10 != null ? !wafer10.equals(trigger.wafer10) : trigger.wafer10 != null) return false;
        if (wafer11 != null ? !wafer11.equals(trigger.wafer11) : trigger.wafer11 != null) return false;
        if (wafer12 != null ? !wafer12.equals(trigger.wafer12) : trigger.wafer12 != null) return false;
        if (wafer13 != null ? !wafer13.equals(trigger.wafer13) : trigger.wafer13 != null) return false;
        if (wafer14 != null ? !wafer14.equals(trigger.wafer14) : trigger.wafer14 != null) return false;
        if (wafer15 != null ? !wafer15.equals(trigger.wafer15) : trigger.wafer15 != null) return false;
        if (wafer16 != null ? !wafer16.equals(trigger.wafer16) : trigger.wafer16 != null) return false;
        if (wafer17 != null ? !wafer17.equals(trigger.wafer17) : trigger.wafer17 != null) return false;
        if (wafer18 != null ? !wafer18.equals(trigger.wafer18) : trigger.wafer18 != null) return false;
        if (wafer19 != null ? !wafer19.equals(trigger.wafer19) : trigger.wafer19 != null) return false;
        if (wafer2 != null ? !wafer2.equals(trigger.wafer2) : trigger.wafer2 != null) return false;
        if (wafer20 != null ? !wafer20.equals(trigger.wafer20) : trigger.wafer20 != null) return false;
        if (wafer21 != null ? !wafer21.equals(trigger.wafer21) : trigger.wafer21 != null) return false;
        if (wafer22 != null ? !wafer22.equals(trigger.wafer22) : trigger.wafer22 != null) return false;
        if (wafer23 != null ? !wafer23.equals(trigger.wafer23) : trigger.wafer23 != null) return false;
        if (wafer24 != null ? !wafer24.equals(trigger.wafer24) : trigger.wafer24 != null) return false;
        if (wafer25 != null ? !wafer25.equals(trigger.wafer25) : trigger.wafer25 != null) return false;
        if (wafer3 != null ? !wafer3.equals(trigger.wafer3) : trigger.wafer3 != null) return false;
        if (wafer4 != null ? !wafer4.equals(trigger.wafer4) : trigger.wafer4 != null) return false;
        if (wafer5 != null ? !wafer5.equals(trigger.wafer5) : trigger.wafer5 != null) return false;
        if (wafer6 != null ? !wafer6.equals(trigger.wafer6) : trigger.wafer6 != null) return false;
        if (wafer7 != null ? !wafer7.equals(trigger.wafer7) : trigger.wafer7 != null) return false;
        if (wafer8 != null ? !wafer8.equals(trigger.wafer8) : trigger.wafer8 != null) return false;
        if (wafer9 != null ? !wafer9.equals(trigger.wafer9) : trigger.wafer9 != null) return false;

        // Reached only when all 33 field comparisons matched.
        return true;
    }

    /**
     * Folds the same 33 fields as equals with the multiplier 31, so equal records give equal
     * hashes, and a null field adds 0. Tracing lotname "A" with everything else null: id gives 0,
     * lotname gives 31*0+65 = 65, item gives 65*31 = 2015, and organization gives 2015*31 = 62465.
     * Int overflow later in the fold wraps silently.
     */
    @Override
    public int hashCode() {
        // The hash depends on every mutable field, id included. A record must therefore not be
        // changed, or given an id, while it is a key in a HashMap or HashSet, or lookups will miss
        // it.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (lotname != null ? lotname.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (organization != null ? organization.hashCode() : 0);
        result = 31 * result + (probeLocation != null ? probeLocation.hashCode() : 0);
        result = 31 * result + (partner != null ? partner.hashCode() : 0);
        // Date.hashCode is derived from the millisecond value, so two Date objects for the same
        // instant contribute the same amount.
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (triggeredBy != null ? triggeredBy.hashCode() : 0);
        // Unlike equals, the wafers are folded in numeric order. Order matters here, since each
        // step multiplies the previous total by 31, so swapping two wafer values usually changes
        // the hash.
        result = 31 * result + (wafer1 != null ? wafer1.hashCode() : 0);
        result = 31 * result + (wafer2 != null ? wafer2.hashCode() : 0);
        result = 31 * result + (wafer3 != null ? wafer3.hashCode() : 0);
        result = 31 * result + (wafer4 != null ? wafer4.hashCode() : 0);
        result = 31 * result + (wafer5 != null ? wafer5.hashCode() : 0);
        result = 31 * result + (wafer6 != null ? wafer6.hashCode() : 0);
        result = 31 * result + (wafer7 != null ? wafer7.hashCode() : 0);
        result = 31 * result + (wafer8 != null ? wafer8.hashCode() : 0);
        result = 31 * result + (wafer9 != null ? wafer9.hashCode() : 0);
        result = 31 * result + (wafer10 != null ? wafer10.hashCode() : 0);
        result = 31 * result + (wafer11 != null ? wafer11.hashCode() : 0);
        result = 31 * result + (wafer12 != null ? wafer12.hashCode() : 0);
        result = 31 * result + (wafer13 != null ? wafer13.hashCode() : 0);
        result = 31 * result + (wafer14 != null ? wafer14.hashCode() : 0);
        result = 31 * result + (wafer15 != null ? wafer15.hashCode() : 0);
        result = 31 * result + (wafer16 != null ? wafer16.hashCode() : 0);
        result = 31 * result + (wafer17 != null ? wafer17.hashCode() : 0);
        result = 31 * result + (wafer18 != null ? wafer18.hashCode() : 0);
        result = 31 * result + (wafer19 != null ? wafer19.hashCode() : 0);
        result = 31 * result + (wafer20 != null ? wafer20.hashCode() : 0);
        result = 31 * result + (wafer21 != null ? wafer21.hashCode() : 0);
        result = 31 * result + (wafer22 != null ? wafer22.hashCode() : 0);
        result = 31 * result + (wafer23 != null ? wafer23.hashCode() : 0);
        result = 31 * result + (wafer24 != null ? wafer24.hashCode() : 0);
        result = 31 * result + (wafer25 != null ? wafer25.hashCode() : 0);
        // The result may be negative once overflow sets the sign bit; hash-based collections
        // accept any int.
        return result;
    }

    /**
     * Lists all fields in declaration order, and date uses Date.toString. String fields are
     * wrapped in single quotes, so a null lotname prints as lotname='null', the same as the text
     * null. A record built with the no-argument constructor starts Trigger{id=null,
     * lotname='null', item='null'.
     */
    @Override
    public String toString() {
        return "Trigger{" +
                "id=" + id +
                ", lotname='" + lotname + '\'' +
                ", item='" + item + '\'' +
                ", organization='" + organization + '\'' +
                ", probeLocation='" + probeLocation + '\'' +
                ", partner='" + partner + '\'' +
                ", date=" + date +
                ", triggeredBy='" + triggeredBy + '\'' +
                ", wafer1=" + wafer1 +
                ", wafer2=" + wafer2 +
                ", wafer3=" + wafer3 +
                ", wafer4=" + wafer4 +
                ", wafer5=" + wafer5 +
                ", wafer6=" + wafer6 +
                ", wafer7=" + wafer7 +
                ", wafer8=" + wafer8 +
                ", wafer9=" + wafer9 +
                ", wafer10=" + wafer10 +
                ", wafer11=" + wafer11 +
                ", wafer12=" + wafer12 +
                ", wafer13=" + wafer13 +
                ", wafer14=" + wafer14 +
                ", wafer15=" + wafer15 +
                ", wafer16=" + wafer16 +
                ", wafer17=" + wafer17 +
                ", wafer18=" + wafer18 +
                ", wafer19=" + wafer19 +
                ", wafer20=" + wafer20 +
                ", wafer21=" + wafer21 +
                ", wafer22=" + wafer22 +
                ", wafer23=" + wafer23 +
                ", wafer24=" + wafer24 +
                ", wafer25=" + wafer25 +
                '}';
    }
}
