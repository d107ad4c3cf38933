/*
 * Contract pairing a work step, workToDo, with a completion step, onComplete.
 */
package com.norrerel.kids.pets.doctor.interfaces;

public interface IAsyncCallback {
	public void workToDo();
	public void onComplete();
}
