/*
 * Row that holds one external format name and its reference for the wafermap whose id is
 * wafermapId.
 */
package com.quariro.dao.impl.model;

public class ExternalFormat {

    private Long id;
    private Long wafermapId;
    private String format;
    private String reference;

    public ExternalFormat(Long id, Long wafermapId, String format, String reference) {
        this.id = id;
        this.wafermapId = wafermapId;
        this.format = format;
        this.reference = reference;
    }

    public String getFormat() {
        return format;
    }

    public String getReference() {
        return reference;
    }
}
