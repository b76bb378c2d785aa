package mapper

/** Maps snap-and-score results for the snap-and-score screen. */
class SnapScoreMapper
