/*
 * Koin definition that builds a FeedbackRepository from the OralService resolved in the same
 * scope, ignoring any injection parameters passed in.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.FeedbackRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackRepositoryDefinition : Function2<Scope, ParametersHolder,
    FeedbackRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackRepository = FeedbackRepository(scope.get<OralService>(),
      )
}
