/*
 * Declares a class with no fields or methods, so it carries no behaviour.
 */
package com.belvizo.car.global.test;

public class ToobarBaseActivty
{
}
