/*
 * Enumerates three profile values: a name, a birthday and a gender.
 */
package co.cysavan.awair.feature.register.profile.field;

public enum ProfileField {
  NAME, BIRTHDAY, GENDER
}
