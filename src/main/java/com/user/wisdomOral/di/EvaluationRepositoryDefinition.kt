/*
 * Koin definition that builds an EvaluationRepository from the OralService resolved in the same
 * scope, ignoring any injection parameters passed in.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.EvaluationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaluationRepositoryDefinition : Function2<Scope, ParametersHolder,
    EvaluationRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EvaluationRepository = EvaluationRepository(scope.get<OralService>(),
      )
}
