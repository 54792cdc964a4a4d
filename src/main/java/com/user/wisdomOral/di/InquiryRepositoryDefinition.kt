/*
 * Koin definition that builds an InquiryRepository from the OralService resolved in the same
 * scope, ignoring any injection parameters passed in.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.InquiryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InquiryRepositoryDefinition : Function2<Scope, ParametersHolder, InquiryRepository>
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): InquiryRepository = InquiryRepository(scope.get<OralService>(),
      )
}
