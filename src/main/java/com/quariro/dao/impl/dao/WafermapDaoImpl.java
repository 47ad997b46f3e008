/*
 * Loads and saves wafermaps together with their external-format maps. Reading pairs each wafermap
 * row with a map from ExternalFormatsMapper. Saving writes the wafermap row, then one
 * external-format row per map entry under the id set on the saved model.
 */
package com.quariro.dao.impl.dao;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.quariro.dao.impl.mapper.ExternalFormatsMapper;
import com.quariro.dao.impl.mapper.WafermapMapper;
import com.quariro.dao.impl.model.Wafermap;
import com.quariro.dto.WafermapVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class WafermapDaoImpl implements WafermapDao {
    
    private final WafermapMapper wafermapMapper;
    private final ExternalFormatsMapper externalFormatsMapper;

    public WafermapDaoImpl(WafermapMapper wafermapMapper, ExternalFormatsMapper externalFormatsMapper) {
        this.wafermapMapper = wafermapMapper;
        this.externalFormatsMapper = externalFormatsMapper;
    }

    @Profiled
    @Transactional
    @Override public Set<WafermapVO> findByWaferId(Long waferId) {
        final List<Wafermap> wm = wafermapMapper.findByWaferId(waferId);
        List<WafermapVO> wafermaps = Lists.transform(wm, new Function<Wafermap, WafermapVO>() {
            @Override public WafermapVO apply(Wafermap wafermap) {
                final Map<String, String> externalFormats = externalFormatsMapper.findByWafermapId(wafermap.getId());
                return new WafermapVO(wafermap.getId(), wafermap.getName(), wafermap.getReference(), externalFormats);
            }
        });
        // copyOf evaluates the lazy view at once, inside the transaction, and merges equal
        // WafermapVO values.
        return ImmutableSet.copyOf(wafermaps);
    }

    @Override @Transactional @Profiled
    public void save(Long waferId, WafermapVO wafermapVO) {
        // The id is always null, so any id on wafermapVO is ignored. getTh01 fills the position
        // that getReference returns on read.
        final Wafermap wafermap = new Wafermap(null, waferId, wafermapVO.getName(), wafermapVO.getTh01());
        wafermapMapper.save(wafermap);
        final Long id = wafermap.getId();
        // A null map saves no external formats; a map with two entries makes two save calls.
        if (wafermapVO.getExternalFormats() != null) {
            for (Map.Entry<String, String> e : wafermapVO.getExternalFormats().entrySet()) {
                externalFormatsMapper.save(id, e.getKey(), e.getValue());
            }
        }
    }
}
