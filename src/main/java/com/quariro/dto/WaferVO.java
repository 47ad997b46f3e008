/*
 * Immutable view of one wafer: its number in the lot, pass die count, validation message texts,
 * wafermaps and key-value properties. Like LotVO, it keeps the passed sets and map as given,
 * without copying.
 */
package com.quariro.dto;

import java.util.Map;
import java.util.Set;

public class WaferVO {

    /**
     * Null before the wafer is saved.
     */
    private final Long id;
    private final Integer wafernumber;
    private final Integer passdies;
    /**
     * A set of message texts, so a message that repeats is kept once.
     */
    private final Set<String> validationMessages;
    private final Set<WafermapVO> wafermaps;
    private final Map<String, String> properties;

    public WaferVO(Long id, Integer wafernumber, Integer passdies, Set<String> validationMessages,
                   Set<WafermapVO> wafermaps, Map<String, String> properties) {
        this.id = id;
        this.wafernumber = wafernumber;
        this.passdies = passdies;
        this.validationMessages = validationMessages;
        this.wafermaps = wafermaps;
        this.properties = properties;
    }

    public Long getId() {
        return id;
    }

    public Integer getWafernumber() {
        return wafernumber;
    }

    public Integer getPassdies() {
        return passdies;
    }

    public Set<String> getValidationMessages() {
        return validationMessages;
    }

    public Set<WafermapVO> getWafermaps() {
        return wafermaps;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
