/*
 * Keeps the response payload as an untyped Gson JsonElement, so callers must inspect its shape
 * themselves.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class AddressPickerBean implements Serializable {
    private com.google.gson.JsonElement data;
    public com.google.gson.JsonElement getData() {
        return data;
    }
}
