package usecases

import repository.SurveyRepository

/** Loads the pages of the gigs (surveys) listing from the survey repository. */
class GetSurveysUseCase(val repository: SurveyRepository)
