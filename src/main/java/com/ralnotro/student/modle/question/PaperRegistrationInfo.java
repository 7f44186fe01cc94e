/*
 * Holds the registration details for a paper: province, city, source, school id and gender, all
 * fixed at construction. The constructor normalises the text, and isComplete checks that every
 * part has a usable value.
 */
package com.ralnotro.student.modle.question;

import java.io.Serializable;

public class PaperRegistrationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String province;
    private final String city;
    private final String source;
    private final long school;
    private final int gender;

    public PaperRegistrationInfo(
            String province,
            String city,
            String source,
            long school,
            int gender) {
        // Null becomes "" and text is trimmed, so getters never return null and isComplete can
        // call isEmpty without a null check.
        this.province = province == null ? "" : province.trim();
        this.city = city == null ? "" : city.trim();
        this.source = source == null ? "" : source.trim();
        this.school = school;
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSource() {
        return source;
    }

    public long getSchool() {
        return school;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Needs non-blank text in all three fields, a school id above 0 and a gender of 0 or 1. A
     * gender of 2 or a school of 0 makes it false.
     */
    public boolean isComplete() {
        return !province.isEmpty()
                && !city.isEmpty()
                && !source.isEmpty()
                && school > 0
                && (gender == 0 || gender == 1);
    }
}
