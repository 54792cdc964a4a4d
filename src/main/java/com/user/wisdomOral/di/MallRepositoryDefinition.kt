/*
 * Koin definition that wraps the scope's OralService in a new MallRepository; the supplied
 * injection parameters are not used.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.MallRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MallRepositoryDefinition : Function2<Scope, ParametersHolder, MallRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MallRepository = MallRepository(scope.get<OralService>(),
      )
}
