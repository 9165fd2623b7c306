package com.teltefen.crm.util;

import b.a.l;
import b.a.m;

/**
 * Holds the id and runs the lookup only when a is called. An unknown id passes null on.
 */
final class RegionByIdAction implements m {

    private final RegionRepository repository;
    private final Integer id;

    private RegionByIdAction(RegionRepository repository, Integer id) {
        this.repository = repository;
        this.id = id;
    }

    public static m create(RegionRepository repository, Integer id) {
        return new RegionByIdAction(repository, id);
    }

    @Override
    public void a(l emitter) throws Exception {
        repository.emitRegion(id, emitter);
    }

}
