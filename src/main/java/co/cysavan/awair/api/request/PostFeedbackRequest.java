package co.cysavan.awair.api.request;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Body of the content feedback call (TipsService.postFeedback, which nothing calls). No caller
 * sets any field.
 */
@Keep
@KeepClassMembers
public class PostFeedbackRequest {
}
