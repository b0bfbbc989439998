// Stands in for AndEngine's IFloatList.
package org.andengine.util.adt.list;

public interface IFloatList {
	float get(int pIndex);

	void add(int pIndex, float pItem);

	int size();

	void clear();
}
