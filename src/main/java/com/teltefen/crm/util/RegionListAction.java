/*
 * Observable source for a list of regions at one level, with an optional parent: each subscription
 * calls RegionRepository.emitRegions, which emits the whole list once and then completes.
 */
package com.teltefen.crm.util;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.teltefen.crm.data.model.RegionEntity;
import java.util.List;

final class RegionListAction implements ObservableOnSubscribe<List<RegionEntity>> {

    private final RegionRepository repository;
    /**
     * A null parentId makes the query filter by level alone, so it returns regions under every
     * parent.
     */
    private final Integer parentId;
    private final int level;

    private RegionListAction(RegionRepository repository, Integer parentId, int level) {
        this.repository = repository;
        this.parentId = parentId;
        this.level = level;
    }

    public static ObservableOnSubscribe<List<RegionEntity>> create(RegionRepository repository, Integer parentId, int level) {
        return new RegionListAction(repository, parentId, level);
    }

    @Override
    public void subscribe(ObservableEmitter<List<RegionEntity>> emitter) throws Exception {
        // The arguments are fixed at creation, so every subscription runs the same query again.
        repository.emitRegions(parentId, level, emitter);
    }

}
