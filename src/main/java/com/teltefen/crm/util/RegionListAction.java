package com.teltefen.crm.util;

import b.a.l;
import b.a.m;

/**
 * Captures the parent id and level so the query runs only when a is called. A null parentId lists
 * the whole level.
 */
final class RegionListAction implements m {

    private final RegionRepository repository;
    private final Integer parentId;
    private final int level;

    private RegionListAction(RegionRepository repository, Integer parentId, int level) {
        this.repository = repository;
        this.parentId = parentId;
        this.level = level;
    }

    public static m create(RegionRepository repository, Integer parentId, int level) {
        return new RegionListAction(repository, parentId, level);
    }

    @Override
    public void a(l emitter) throws Exception {
        repository.emitRegions(parentId, level, emitter);
    }

}
