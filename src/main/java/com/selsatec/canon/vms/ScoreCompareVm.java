/*
 * Adapts score-compare models into bindable view models. Each wrapper holds its model in an
 * ObservableField that bound views can observe. The list overload maps the elements one by one
 * through the single-item transform.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.ScoreCompareModel;

import java.util.ArrayList;
import java.util.List;

public class ScoreCompareVm {
    public ObservableField<ScoreCompareModel> compare = new ObservableField<>();

    public static ScoreCompareVm transform(ScoreCompareModel scoreCompareModel) {
        ScoreCompareVm scoreCompareVm = new ScoreCompareVm();
        // The wrapper keeps the given model instance itself rather than a copy.
        scoreCompareVm.compare.set(scoreCompareModel);
        return scoreCompareVm;
    }

    public static List<ScoreCompareVm> transform(List<ScoreCompareModel> scoreCompareModels) {
        List<ScoreCompareVm> scoreCompareVms = new ArrayList<>();
        for (ScoreCompareModel scoreCompareModel : scoreCompareModels) {
            scoreCompareVms.add(transform(scoreCompareModel));
        }
        return scoreCompareVms;
    }
}
