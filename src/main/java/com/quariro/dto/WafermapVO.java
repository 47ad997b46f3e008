/*
 * Immutable view of one wafermap: its name, a reference, and its external formats, which map a
 * format name to a reference, for example SINF to LOT42-W01.sinf in Example.
 */
package com.quariro.dto;

import java.util.Map;

/**
 * th01 is the reference that the Wafermap model stores.
 */
public class WafermapVO {

    private final Long id;
    private final String name;
    private final String th01;
    private final Map<String, String> externalFormats;

    public WafermapVO(Long id, String name, String th01, Map<String, String> externalFormats) {
        this.id = id;
        this.name = name;
        this.th01 = th01;
        this.externalFormats = externalFormats;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTh01() {
        return th01;
    }

    public Map<String, String> getExternalFormats() {
        return externalFormats;
    }
}
