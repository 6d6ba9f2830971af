/*
 * Pairs a NewService with a panel side string and a selection flag that the constructor sets to
 * false, so a new entry is unselected until setSelected(true) is called.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class DentingPaintingService implements Serializable{

	private NewService newService;
	private String panelSide;
	private boolean isSelected;
	public DentingPaintingService(){
		isSelected = false;
	}

	public NewService getNewService() {
		return newService;
	}

	public String getPanelSide() {
		return panelSide;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setNewService(NewService newService) {
		this.newService = newService;
	}

	public void setPanelSide(String panelSide) {
		this.panelSide = panelSide;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
