/*
 * Runs as a libgdx application listener. The constructor reads which backgrounds to show, create
 * makes the sprite batch and one texture per name, and render draws the current texture stretched
 * over the whole screen on each frame. On resume the choice is read again and the textures are
 * rebuilt from it, so images and textures always have the same length and current is a valid index
 * into both.
 */
package com.selreza.simpleclock;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the backgrounds chosen in "select_images" over the whole screen, one at a time; a tap shows
 * the next. The choice is read when the renderer is made and again on resume.
 */
public class LiveWallpaperRenderer implements ApplicationListener {
	// Asset names without ".png", in the order bg1, bg2, bg3.
	final List<String> images = new ArrayList<String>();
	private final List<Texture> textures = new ArrayList<Texture>();
	private SpriteBatch batch;
	/**
	 * Index into textures; it is reset to 0 whenever the choice is read again.
	 */
	private int current;

	public LiveWallpaperRenderer() {
		// Runs before create, so images is ready when create loads the textures;
		// MyLiveWallpaper.preferences must already be non-null here.
		readChoice();
	}

	/**
	 * Keeps each of bg1..bg3 that "select_images" names, or bg1 alone when it names none.
	 */
	private void readChoice() {
		final String selected = MyLiveWallpaper.preferences.getString(
				"select_images", "");
		images.clear();
		for (final String name : new String[] { "bg1", "bg2", "bg3" }) {
			// A plain substring test, so the order of the stored string doesn't matter: "bg3,bg1"
			// still yields [bg1, bg3].
			if (selected.contains(name)) {
				images.add(name);
			}
		}
		// The fallback keeps images non-empty, so textures.size() is never zero and the modulo in
		// render never divides by zero.
		if (images.isEmpty()) {
			images.add("bg1");
		}
		current = 0;
	}

	private void loadTextures() {
		// Disposing the old textures first means resume neither leaks GL textures nor doubles the
		// list.
		disposeTextures();
		for (final String name : images) {
			textures.add(new Texture(Gdx.files.internal(name + ".png")));
		}
	}

	private void disposeTextures() {
		for (final Texture texture : textures) {
			texture.dispose();
		}
		textures.clear();
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		loadTextures();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		if (Gdx.input.justTouched()) {
			// Wraps round: with three images, successive taps move through 0, 1, 2 and back to 0.
			current = (current + 1) % textures.size();
		}
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.draw(textures.get(current), 0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		batch.end();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		readChoice();
		loadTextures();
	}

	@Override
	public void dispose() {
		disposeTextures();
		batch.dispose();
	}
}
