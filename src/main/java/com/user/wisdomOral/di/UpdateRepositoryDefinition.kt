/*
 * Koin definition that wraps the scope's OralService in a new UpdateRepository; the supplied
 * injection parameters are not used.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.UpdateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateRepositoryDefinition : Function2<Scope, ParametersHolder, UpdateRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateRepository = UpdateRepository(scope.get<OralService>(),
      )
}
