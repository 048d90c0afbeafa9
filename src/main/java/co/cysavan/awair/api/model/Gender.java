/*
 * Constant names are lowercase, so name() and Jackson's default enum form yield "female" and
 * "male" directly.
 */
package co.cysavan.awair.api.model;

public enum Gender {

    female,
    male
}
