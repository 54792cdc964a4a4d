/*
 * Produces a PlanViewModel for Koin, taking its PlanRepository from the scope doing the
 * resolution.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.repository.PlanRepository
import com.user.wisdomOral.viewmodel.PlanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlanViewModelDefinition : (Scope, ParametersHolder) -> PlanViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlanViewModel {
        // Lookup fails with a Koin error when PlanRepository has no definition.
        return PlanViewModel(scope.get<PlanRepository>())
    }
}
