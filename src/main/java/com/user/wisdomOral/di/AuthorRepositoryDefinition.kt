/*
 * Koin definition that wraps the scope's OralService in a new AuthorRepository; the supplied
 * injection parameters are not used.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.AuthorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthorRepositoryDefinition : Function2<Scope, ParametersHolder, AuthorRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AuthorRepository = AuthorRepository(scope.get<OralService>(),
      )
}
