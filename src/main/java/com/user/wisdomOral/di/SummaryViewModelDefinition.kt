/*
 * Builds a SummaryViewModel for Koin with the SummaryRepository it resolves from the supplied
 * scope.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.repository.SummaryRepository
import com.user.wisdomOral.viewmodel.SummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SummaryViewModelDefinition : (Scope, ParametersHolder) -> SummaryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SummaryViewModel {
        // Parameters are ignored; only the repository lookup feeds the constructor.
        return SummaryViewModel(scope.get<SummaryRepository>())
    }
}
